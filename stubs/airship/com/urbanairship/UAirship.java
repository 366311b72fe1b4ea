// Stand-in for Urban Airship's UAirship (the SDK is not served by any registry here). Only the
// members this app calls. Airship's servers cannot be reached from this machine: the stand-in
// keeps the SDK's settings and state, and no push or in-app message ever arrives.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.push.PushManager;

public final class UAirship {
    private static UAirship instance;

    private final PrivacyManager privacyManager;
    private final PushManager pushManager = new PushManager();
    private final Analytics analytics;

    private UAirship(Application application, AirshipConfigOptions options) {
        this.privacyManager = new PrivacyManager(options.analyticsEnabled
                ? PrivacyManager.FEATURE_ALL : PrivacyManager.FEATURE_ALL & ~PrivacyManager.FEATURE_ANALYTICS);
        this.analytics = new Analytics(application);
    }

    /**
     * Starts the SDK once; later calls keep the first options.
     */
    public static synchronized void takeOff(Application application, AirshipConfigOptions options) {
        if (instance == null) {
            instance = new UAirship(application, options);
        }
    }

    public static synchronized UAirship shared() {
        if (instance == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return instance;
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public Analytics getAnalytics() {
        return analytics;
    }
}
