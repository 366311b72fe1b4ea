/*
 * Adapts a Kotlin Function1 for use as an RxJava Function: each apply passes the stored function
 * and the incoming event to EventTrackerImpl.a and returns its result.
 */
package app.welredor.trackers;

import com.welredor.android.EventTrackerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventTrackerFunctionA implements Function {

	public final Function1 transform;

	public EventTrackerFunctionA(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object event) {
		return EventTrackerImpl.a(transform, event);
	}
}
