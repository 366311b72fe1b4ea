/*
 * Wraps a Kotlin Function1 for an RxJava chain, where apply calls ScopedTrackerImpl.d with the
 * stored function and the incoming event and returns the outcome.
 */
package app.welredor.trackers;

import com.welredor.android.ScopedTrackerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ScopedTrackerFunctionD implements Function {

	public final Function1 transform;

	public ScopedTrackerFunctionD(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object event) {
		return ScopedTrackerImpl.d(transform, event);
	}
}
