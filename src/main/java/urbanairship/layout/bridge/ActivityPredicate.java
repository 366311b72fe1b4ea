/*
 * Predicate that casts its argument to Activity and returns the result of DefaultViewEnvironment.b
 * for the captured environment and that activity.
 */
package urbanairship.layout.bridge;

import android.app.Activity;

import com.urbanairship.Predicate;
import com.urbanairship.android.layout.environment.DefaultViewEnvironment;

public final class ActivityPredicate implements Predicate {
    public final DefaultViewEnvironment environment;

    public ActivityPredicate(DefaultViewEnvironment environment) {
        this.environment = environment;
    }

    @Override // com.urbanairship.Predicate
    public final boolean apply(Object object) {
        // An argument that is not an Activity throws ClassCastException; null passes the cast
        // unchanged.
        return DefaultViewEnvironment.b(environment, (Activity) object);
    }
}
