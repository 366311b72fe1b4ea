/*
 * Adapts a stored Kotlin Function1 to RxJava's Function interface, so that each apply returns
 * ScopedTrackerImpl.State.a called on that function and the incoming state.
 */
package app.welredor.trackers;

import com.welredor.android.ScopedTrackerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ScopedTrackerStateFunctionA implements Function {

	public final Function1 transform;

	public ScopedTrackerStateFunctionA(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object state) {
		return ScopedTrackerImpl.State.a(transform, state);
	}
}
