/*
 * Turns per-vendor consent grants from a GDPRConsent into on/off switches for the app's SDKs.
 * updateGrants is the entry point: it looks up each known grant ID and, for each one present,
 * passes its granted value to the matching helper. The three lateinit fields must be assigned
 * before updateGrants or enableMegaPhone runs, because the helpers read them and an unassigned
 * lateinit property throws when accessed.
 */
package com.evvidor.galdevia.cyriria.utils

import android.app.Activity
import android.content.Context

import com.adobe.marketing.mobile.MobileCore
import com.evvidor.common.paywall.UserActionHelper
import com.evvidor.common.util.DJUtils
import com.evvidor.galdevia.cyriria.CyririaApp
import com.evvidor.galdevia.cyriria.airship.CyririaNotificationsSetting
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.news.screens.user.User
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship

import landaZo.sdk.LandaZo

object GDPRConsentManager {
    // Constants for Grant ID
    const val FIREBASE_CRASHLYTICS_GRANT_ID = "5e68f9f669e7a93e0b25906d"
    const val FIREBASE_ANALYTICS_GRANT_ID = "5f6123d6c35b51195c3e17be"
    const val URBAN_AIRSHIP_ANALYTICS_GRANT_ID = "60ca048def6b0b70c1a88150"
    const val OPENWED_ID = "601ae39d13977e271d1ea8d3"
    const val ADOBE_ADVERTISING_CLOUD_ID = "5ed7a9a9e0e22001da9d52ad"
    const val MEGAPHONE_GDPR_GRANT_ID = "6038246685166e27b7322911"
    /**
     * Read by setUrbanAirshipEnabled. userSetting is read by updateAnalyticsConsent and
     * enableMegaPhone, and userActionHelper only when LandaZo is enabled.
     */
    lateinit var cyririaANotificationsManager: CyririaANotificationsManager
    lateinit var userSetting: CyririaNotificationsSetting
    lateinit var userActionHelper: UserActionHelper


    /**
     * Disabling pauses the Adobe lifecycle and stores false. Enabling stores true and then calls
     * initAnalytics; this method makes no lifecycle resume call.
     */
    private fun updateAnalyticsConsent(enable: Boolean, activity: Activity) {
        if (!enable) {
            MobileCore.lifecyclePause()
            userSetting.setGDPRAnalyticsEnabled(false)
        } else {
            // Throws ClassCastException if the application is not a CyririaApp.
            val app = activity.application as CyririaApp
            userSetting.setGDPRAnalyticsEnabled(true)
            app.initAnalytics()
        }
    }

    private fun setFirebaseAnalyticsEnabled(enable: Boolean, context: Context) {
        val analytics = FirebaseAnalytics.getInstance(context)
        // Firebase keeps this flag across app restarts, so a withdrawal stays in force until a
        // later grant turns collection back on.
        analytics.setAnalyticsCollectionEnabled(enable)
    }

    private fun setCrashlyticsEnabled(
        enable: Boolean
    ) {
        DJUtils
            .getFirebaseCrashlyticsInstance()
            .setCrashlyticsCollectionEnabled(enable)
    }

    private fun updateLandaZo(enable: Boolean, activity: Activity) {
        if (enable) {
            // Runs init on every enabled grant update. It then fetches the user through
            // userActionHelper, and the login happens in that callback.
            LandaZo.init(activity, "YOUR_SPOT_ID")
            userActionHelper.getUser(activity) { user -> loginLandaZoForUser(activity, user) }
        } else {
            // Disabling does not stop LandaZo; it only posts the hide flag. Enabling never posts
            // false, so the flag stays true for the process unless setIsHideSportIM(false) is
            // called.
            CMPUtils.setIsHideSportIM(true)
        }
    }

    private fun loginLandaZoForUser(activity: Activity, user: User?) {
        // With no user, LandaZo is initialised but no login happens.
        user?.let {
            userActionHelper.loginLandaZo(
                activity,
            )
        }
    }

    private fun setUrbanAirshipEnabled(enable: Boolean) {
        // Runs on every call, for both values, before UAirship.shared() is reached.
        cyririaANotificationsManager.initialize()
        // 16 is the analytics feature flag
        if (enable) {
            UAirship.shared().privacyManager.enable(PrivacyManager.FEATURE_ANALYTICS)
        } else {
            UAirship.shared().privacyManager.disable(PrivacyManager.FEATURE_ANALYTICS)
        }
    }

    @JvmStatic
    fun updateGrants(gdprConsent: GDPRConsent?, activity: Activity) {
        gdprConsent?.grants?.get(URBAN_AIRSHIP_ANALYTICS_GRANT_ID)
            ?.let { setUrbanAirshipEnabled(it.granted) }
        gdprConsent?.grants?.get(FIREBASE_ANALYTICS_GRANT_ID)
            ?.let { setFirebaseAnalyticsEnabled(it.granted, activity) }
        gdprConsent?.grants?.get(FIREBASE_CRASHLYTICS_GRANT_ID)
            ?.let { setCrashlyticsEnabled(it.granted) }
        gdprConsent?.grants?.get(OPENWED_ID)
            ?.let { updateLandaZo(it.granted, activity) }
        gdprConsent?.grants?.get(ADOBE_ADVERTISING_CLOUD_ID)
            ?.let { updateAnalyticsConsent(it.granted, activity) }
        gdprConsent?.grants?.get(MEGAPHONE_GDPR_GRANT_ID)
            ?.let { enableMegaPhone(it.granted) }
    }

    /**
     * Public so the Megaphone flag can be stored directly. It only records the flag in
     * userSetting.
     */
    fun enableMegaPhone(enable: Boolean) {
        userSetting.setMegaPhoneEnabled(enable)
    }
}
