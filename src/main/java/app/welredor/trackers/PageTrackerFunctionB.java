/*
 * Bridges a Kotlin Function1 into an RxJava Function: apply forwards the stored function and each
 * event to PageTrackerImpl.b and returns whatever it gives back.
 */
package app.welredor.trackers;

import com.welredor.android.PageTrackerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PageTrackerFunctionB implements Function {

	public final Function1 transform;

	public PageTrackerFunctionB(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object event) {
		return PageTrackerImpl.b(transform, event);
	}
}
