/*
 * RxJava Function holding a Kotlin Function1; each apply sends that function and the incoming
 * state to ScopedTrackerImpl.a and returns its result unchanged.
 */
package app.welredor.trackers;

import com.welredor.android.ScopedTrackerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ScopedTrackerFunctionA implements Function {

	public final Function1 transform;

	public ScopedTrackerFunctionA(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object state) {
		return ScopedTrackerImpl.a(transform, state);
	}
}
