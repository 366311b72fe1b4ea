/*
 * Lets a Kotlin Function1 act as an RxJava Consumer; accept hands that function and each incoming
 * state to ScopedTrackerImpl.State.c and returns nothing.
 */
package app.welredor.trackers;

import com.welredor.android.ScopedTrackerImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ScopedTrackerStateConsumerC implements Consumer {

	public final Function1 transform;

	public ScopedTrackerStateConsumerC(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final void accept(final Object state) {
		ScopedTrackerImpl.State.c(transform, state);
	}
}
