/*
 * An RxJava Predicate whose test result comes from ApplicationStateTrackerImpl.e, given the stored
 * Function1 and the tested item; AppStateFilterPredicateAlt differs only in calling g.
 */
package welredor.appstate.rx;

import com.welredor.android.appstate.ApplicationStateTrackerImpl;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class AppStateFilterPredicate implements Predicate {
    public final Function1 mapper;

    public AppStateFilterPredicate(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public boolean test(Object obj) {
        return ApplicationStateTrackerImpl.e(this.mapper, obj);
    }
}
