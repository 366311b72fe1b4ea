/*
 * Adapts a Kotlin Function1 to RxJava's Function interface, with apply returning PageTrackerImpl.a
 * called on the stored function and the incoming event.
 */
package app.welredor.trackers;

import com.welredor.android.PageTrackerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PageTrackerFunctionA implements Function {

	public final Function1 transform;

	public PageTrackerFunctionA(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object event) {
		return PageTrackerImpl.a(transform, event);
	}
}
