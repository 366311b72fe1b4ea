/*
 * Wraps a Kotlin Function1 as an RxJava Function; every apply hands that function and the incoming
 * event to MediaTrackerImpl.a and returns the value it produces.
 */
package app.welredor.trackers;

import com.welredor.android.MediaTrackerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MediaTrackerFunctionA implements Function {

	public final Function1 transform;

	public MediaTrackerFunctionA(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object event) {
		return MediaTrackerImpl.a(transform, event);
	}
}
