// Stand-in for Firebase Crashlytics in this build: there is no crash-report service, so the log lines
// and custom keys go to the Android log (tag "Crashlytics") while collection is enabled.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void log(@NonNull String message) {
        if (collectionEnabled) {
            Log.i(TAG, message);
        }
    }

    public void setCustomKey(@NonNull String key, @Nullable String value) {
        if (collectionEnabled) {
            Log.i(TAG, key + " = " + value);
        }
    }
}
