// Stand-in for Urban Airship's PrivacyManager: which SDK features may run (called members only).
package com.urbanairship;

public final class PrivacyManager {
    public static final int FEATURE_ANALYTICS = 16;
    static final int FEATURE_ALL = 0xFF;

    /**
     * Held only in memory here; Airship's PrivacyManager persists it in the SDK's preferences.
     */
    private int enabledFeatures;

    PrivacyManager(int enabledFeatures) {
        this.enabledFeatures = enabledFeatures;
    }

    public synchronized void enable(int... features) {
        for (int feature : features) {
            enabledFeatures |= feature;
        }
    }

    public synchronized void disable(int... features) {
        for (int feature : features) {
            enabledFeatures &= ~feature;
        }
    }

    public synchronized boolean isEnabled(int feature) {
        return (enabledFeatures & feature) == feature;
    }
}
