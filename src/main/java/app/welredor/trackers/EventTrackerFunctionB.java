/*
 * Lets a Kotlin Function1 stand in an RxJava chain as a Function, where apply forwards the
 * function and each event to EventTrackerImpl.b and returns its output.
 */
package app.welredor.trackers;

import com.welredor.android.EventTrackerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventTrackerFunctionB implements Function {

	public final Function1 transform;

	public EventTrackerFunctionB(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object event) {
		return EventTrackerImpl.b(transform, event);
	}
}
