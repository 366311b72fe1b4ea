/*
 * Wraps the Adobe Mobile SDK for app analytics: registering extensions and starting the core,
 * starting and pausing lifecycle collection, formatting dates for reports, and sending actions and
 * screen states. setContext binds the Application and registers extensions before MobileCore.start
 * is called. All state lives in the SDK's static MobileCore, so every instance shares it, and each
 * construction sets the SDK log level to debug.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import android.app.Activity;
import android.app.Application;

import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Assurance;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.UserProfile;
import com.evvidor.galdevia.cyriria.data.services.models.DateDisplayType;
import com.evvidor.galdevia.cyriria.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class CyririaAnalyticService
{

    @Inject
    public CyririaAnalyticService()
    {
        MobileCore.setLogLevel(LoggingMode.DEBUG);
    }

    public static void configure(Object bundleExtras) {
        configureAppId(bundleExtras);
    }

    private static void configureAppId(Object bundleExtras) {
        String APP_ID = "YOUR_ADOBE_LAUNCH_APP_ID";
        MobileCore.configureWithAppID(APP_ID);
    }

    public void collectLifecycleData(Activity activity) {
        MobileCore.setApplication(activity.getApplication());
        // Null means no extra context data is attached to the lifecycle start.
        MobileCore.lifecycleStart(null);
    }

    public String formatDate(String date){
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // input is parsed as a JSON date and rendered in the ANALYTICS pattern for the device
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateDisplayType.ANALYTICS.format, Locale.getDefault());
        return simpleDateFormat.format(DateUtils.parseJsonDate(date));
    }

    public void pauseCollectingLifecycleData() {
        MobileCore.lifecyclePause();
    }

    public void setContext(Application application)
    {
        // Initialize SDK
        MobileCore.setApplication(application);
        // One try covers all registrations, so an exception from one extension skips those after
        // it, yet start still runs below.
        try
        {
            Lifecycle.registerExtension();
            Assurance.registerExtension();
            Analytics.registerExtension();
            Media.registerExtension();
            UserProfile.registerExtension();
            Identity.registerExtension();
            Signal.registerExtension();
        }
        catch (InvalidInitException e)
        {
            Timber.e("Error while registering an extension! %s", e.getMessage());
        }

        // Start comes after registration so the registered extensions are part of the core when it
        // boots.
        AnalyticsCallback analyticsCallback = new AnalyticsCallback();
        MobileCore.start(analyticsCallback);
    }

    public void trackAction(String action, Map<String, String> map)
    {
        // A null map is replaced by an empty one before tracking; trackState passes its map on
        // without this substitution.
        if (map == null)
        {
            map = new HashMap<>();
        }
        MobileCore.trackAction(action, map);
    }

    public void trackState(String screenName, Map<String, String> map)
    {
        MobileCore.trackState(screenName, map);
    }


}
