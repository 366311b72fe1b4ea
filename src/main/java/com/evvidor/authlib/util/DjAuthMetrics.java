package com.evvidor.authlib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import evvidor.com.logflume.Flume;

import java.util.UUID;

/**
 * The device id sent with every login and refresh, and the log of auth events. The id is kept per
 * install once setUp has run; before that it lives as long as the process.
 */
public final class DjAuthMetrics {
    private static final String TAG = "DjAuthMetrics";
    private static final String PREFERENCES = "com.evvidor.authlib.metrics";
    private static final String KEY_DEVICE_ID = "device_id";

    private static DjAuthMetrics instance;

    private String deviceId = UUID.randomUUID().toString();
    private FirebaseAnalytics firebaseAnalytics;

    private DjAuthMetrics() { }

    public static synchronized DjAuthMetrics getInstance() {
        if (instance == null) {
            instance = new DjAuthMetrics();
        }
        return instance;
    }

    public synchronized void setUp(Context context, FirebaseAnalytics firebaseAnalytics) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String saved = preferences.getString(KEY_DEVICE_ID, null);
        if (saved == null) {
            preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        } else {
            deviceId = saved;
        }
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public synchronized String getDeviceId() {
        return deviceId;
    }

    public void logEvent(String name, Bundle params) {
        Flume.d(TAG, "Auth event: " + name);
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            analytics.logEvent(name, params);
        }
    }
}
