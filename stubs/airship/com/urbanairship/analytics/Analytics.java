// Stand-in for Urban Airship's Analytics (called members only): it follows whether an activity of
// the app is started.
package com.urbanairship.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class Analytics {
    private int startedActivities;

    public Analytics(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

            @Override
            public void onActivityResumed(Activity activity) { }

            @Override
            public void onActivityPaused(Activity activity) { }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

            @Override
            public void onActivityDestroyed(Activity activity) { }
        });
    }

    public boolean isAppInForeground() {
        return startedActivities > 0;
    }
}
