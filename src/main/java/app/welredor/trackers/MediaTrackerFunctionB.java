/*
 * RxJava Function built around a stored Kotlin Function1, whose apply passes that function plus
 * each incoming event to MediaTrackerImpl.b and returns the result.
 */
package app.welredor.trackers;

import com.welredor.android.MediaTrackerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MediaTrackerFunctionB implements Function {

	public final Function1 transform;

	public MediaTrackerFunctionB(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object event) {
		return MediaTrackerImpl.b(transform, event);
	}
}
