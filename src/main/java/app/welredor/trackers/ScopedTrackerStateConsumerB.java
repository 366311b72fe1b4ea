/*
 * RxJava Consumer wrapping a Kotlin Function1: each accept passes the stored function and the
 * incoming state to ScopedTrackerImpl.State.b, and no value is returned.
 */
package app.welredor.trackers;

import com.welredor.android.ScopedTrackerImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ScopedTrackerStateConsumerB implements Consumer {

	public final Function1 transform;

	public ScopedTrackerStateConsumerB(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final void accept(final Object state) {
		ScopedTrackerImpl.State.b(transform, state);
	}
}
