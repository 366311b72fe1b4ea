/*
 * Applies a consent decision to each third-party SDK the app uses by overriding LibraryHelper's
 * per-library hooks. Every method takes hasConsent; all but enableOpenWeb switch that SDK's
 * collection on or off, using flags for Firebase and Airship, a persistent label for Comscore,
 * stop and resume for AppsFlyer, and pause or re-initialisation for Adobe. enableOpenWeb acts only
 * when consent is granted, reaching through consentManager to a CyririaUserActionHelper to sign
 * the current user in to Spot.IM.
 */
package com.evvidor.galdevia.cyriria.utils.consent

import android.app.Activity
import android.app.Application
import android.content.Context
import com.adobe.marketing.mobile.MobileCore
import com.appsflyer.AppsFlyerLib
import com.comscore.Analytics
import com.evvidor.common.consent.helper.LibraryHelper
import com.evvidor.common.util.DJUtils
import com.evvidor.galdevia.cyriria.CyririaApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.news.screens.user.User
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import javax.inject.Inject

class CyririaLibraryHelper @Inject constructor(application: Application) : LibraryHelper(application) {

    override fun enableAdobe(hasConsent: Boolean, activity: Activity) {
        // Withdrawal only pauses Adobe lifecycle tracking. Granting reruns the app's analytics
        // setup, so the activity's application must be CyririaApp.
        if (!hasConsent) {
            MobileCore.lifecyclePause()
        } else {
            (activity.application as CyririaApp).initAnalytics()
        }
    }

    override fun enableComscore(hasConsent: Boolean) {
        // The cs_ucfr label becomes 1 with consent and 0 without; as a persistent label it is
        // attached to later Comscore measurements.
        Analytics.getConfiguration()
            .setPersistentLabel("cs_ucfr", if (hasConsent) "1" else "0")
    }

    override fun enableAppsFlyer(hasConsent: Boolean, context: Context) {
        // stop(true) halts AppsFlyer when consent is withheld, and stop(false) resumes it.
        AppsFlyerLib.getInstance().stop(!hasConsent, context)
    }

    override fun enableFirebasePerformance(hasConsent: Boolean) {
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = hasConsent
    }

    override fun enableFirebaseCrashlytics(hasConsent: Boolean) {
        DJUtils.getFirebaseCrashlyticsInstance().setCrashlyticsCollectionEnabled(hasConsent)
    }

    override fun enableFirebaseAnalytics(hasConsent: Boolean, context: Context) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(hasConsent)
    }

    override fun enableAirshipAnalytics(hasConsent: Boolean) {
        if (hasConsent) {
            // Only the analytics feature is changed; other Airship features keep their current
            // state.
            UAirship.shared().privacyManager.enable(PrivacyManager.FEATURE_ANALYTICS)
        } else {
            UAirship.shared().privacyManager.disable(PrivacyManager.FEATURE_ANALYTICS)
        }
    }

    override fun enableOpenWeb(hasConsent: Boolean, activity: Activity) {
        if (hasConsent) {
            // Returns when no consent manager is set. Otherwise it must be a
            // CyririaSourcePointConsentManager, or the cast throws.
            consentManager ?: return
            // userActionHelper is null until the manager's owner assigns it, and the safe call
            // below then skips the login.
            val userActionHelper = (consentManager as CyririaSourcePointConsentManager).userActionHelper
            // Log in to Spot.IM once a signed-in user is available
            userActionHelper?.getUser(activity) { user: User? ->
                if (user != null) {
                    userActionHelper.loginLandaZo(activity)
                }
            }
        }
    }
}
