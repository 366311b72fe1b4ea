// Stand-in for the Adobe Experience Platform Mobile SDK's MobileCore (the SDK is not served by any
// registry here). Only the members this app calls. No Adobe server can be reached from this
// machine: the stand-in keeps the SDK's state and writes each hit it would send to the log.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public final class MobileCore {
    private static final String TAG = "AdobeMobileCore";

    private static Application application;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static String appId;
    private static boolean started;
    private static boolean lifecycleRunning;

    private MobileCore() { }

    public static synchronized void setApplication(Application app) {
        application = app;
    }

    static synchronized Application getApplication() {
        return application;
    }

    public static synchronized void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    public static synchronized void configureWithAppID(String id) {
        appId = id;
        log("configured with app id " + id);
    }

    /**
     * Starts the registered extensions and then calls the callback, as the SDK does once it runs.
     */
    public static void start(AdobeCallback callback) {
        synchronized (MobileCore.class) {
            if (application == null) {
                Log.e(TAG, "start() before setApplication(): the SDK does not start");
                return;
            }
            started = true;
        }
        log("started with extensions " + Extensions.names());
        if (callback != null) {
            callback.call(null);
        }
    }

    public static synchronized void lifecycleStart(Map<String, String> additionalContextData) {
        lifecycleRunning = true;
        hit("lifecycleStart", String.valueOf(additionalContextData));
    }

    public static synchronized void lifecyclePause() {
        lifecycleRunning = false;
        hit("lifecyclePause", "");
    }

    public static synchronized void trackAction(String action, Map<String, String> contextData) {
        hit("trackAction " + action, String.valueOf(contextData));
    }

    public static synchronized void trackState(String state, Map<String, String> contextData) {
        hit("trackState " + state, String.valueOf(contextData));
    }

    private static void hit(String what, String data) {
        if (!started || appId == null) {
            log("not started, dropped: " + what);
            return;
        }
        log("hit for " + appId + (lifecycleRunning ? "" : " (app in background)") + ": " + what + " " + data);
    }

    private static void log(String message) {
        if (logLevel == LoggingMode.DEBUG) {
            Log.d(TAG, message);
        }
    }
}
