/*
 * Adapts a Kotlin Function1 into an RxJava Predicate, whose test returns the boolean that
 * ScopedTrackerImpl.b gives for the stored function and the tested event.
 */
package app.welredor.trackers;

import com.welredor.android.ScopedTrackerImpl;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ScopedTrackerPredicateB implements Predicate {

	public final Function1 transform;

	public ScopedTrackerPredicateB(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final boolean test(final Object event) {
		return ScopedTrackerImpl.b(transform, event);
	}
}
