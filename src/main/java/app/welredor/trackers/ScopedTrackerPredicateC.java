/*
 * RxJava Predicate built on a stored Kotlin Function1; test reports whatever boolean
 * ScopedTrackerImpl.c returns for that function and each event it is given.
 */
package app.welredor.trackers;

import com.welredor.android.ScopedTrackerImpl;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ScopedTrackerPredicateC implements Predicate {

	public final Function1 transform;

	public ScopedTrackerPredicateC(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final boolean test(final Object event) {
		return ScopedTrackerImpl.c(transform, event);
	}
}
