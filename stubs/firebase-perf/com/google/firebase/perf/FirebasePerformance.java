// Stand-in for Firebase Performance Monitoring in this build: holds whether collection is enabled;
// there is no service to send traces to.
package com.google.firebase.perf;

import androidx.annotation.NonNull;

public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private volatile boolean performanceCollectionEnabled = true;

    private FirebasePerformance() {
    }

    @NonNull
    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public boolean isPerformanceCollectionEnabled() {
        return performanceCollectionEnabled;
    }

    public void setPerformanceCollectionEnabled(boolean enabled) {
        performanceCollectionEnabled = enabled;
    }
}
