/*
 * An RxJava Predicate whose test result comes from ApplicationStateTrackerImpl.g, given the stored
 * Function1 and the tested item; AppStateFilterPredicate differs only in calling e.
 */
package welredor.appstate.rx;

import com.welredor.android.appstate.ApplicationStateTrackerImpl;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class AppStateFilterPredicateAlt implements Predicate {
    public final Function1 mapper;

    public AppStateFilterPredicateAlt(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public boolean test(Object obj) {
        return ApplicationStateTrackerImpl.g(this.mapper, obj);
    }
}
