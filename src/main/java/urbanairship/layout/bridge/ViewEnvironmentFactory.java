/*
 * Factory that holds one Activity and, on every create call, returns the result of
 * DefaultViewEnvironment.a for it.
 */
package urbanairship.layout.bridge;

import android.app.Activity;

import com.urbanairship.android.layout.environment.DefaultViewEnvironment;
import com.urbanairship.android.layout.util.Factory;

public final class ViewEnvironmentFactory implements Factory {
    /**
     * Held as a strong reference for as long as this factory lives.
     */
    public final Activity activity;

    public ViewEnvironmentFactory(Activity activity) {
        this.activity = activity;
    }

    @Override // com.urbanairship.android.layout.util.Factory
    public final Object create() {
        return DefaultViewEnvironment.a(activity);
    }
}
