/*
 * Keeps the latest CCPA consent and applies it to third-party SDKs. updateGrants stores the
 * consent. When its uspstring equals ALL_ALLOW it enables a fixed set of features; otherwise it
 * switches each vendor by whether that vendor's ID appears in rejectedVendors. The check functions
 * read the stored consent later and treat a missing consent or vendor list as allowed.
 * cyririaANotificationsManager and userSetting must be assigned before any grant is applied, or
 * accessing them throws.
 */
package com.evvidor.galdevia.cyriria.utils

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.comscore.Analytics
import com.evvidor.common.paywall.UserActionHelper
import com.evvidor.common.util.DJUtils
import com.evvidor.galdevia.cyriria.airship.CyririaNotificationsSetting
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.sourcepoint.cmplibrary.model.exposed.CCPAConsent
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship

object CCPAConsentManager {

    /**
     * Shared by both setters and the readers below; null until setConsent or updateGrants runs.
     */
    private var consent: CCPAConsent? = null

    @JvmStatic
    fun setConsent(consent: CCPAConsent?) {
        this.consent = consent
    }

    @JvmStatic
    fun updateGrants(consent: CCPAConsent?, context: Context) {
        this.consent = consent
        if (consent?.uspstring == ALL_ALLOW) {
            grantAllConsents(context)
        } else {
            // A null consent or null vendor list skips every vendor step and leaves the SDKs
            // unchanged. Example: if rejectedVendors contains ID_CRASHLYTICS and no other listed
            // ID, Crashlytics is disabled. Push, Firebase Analytics, Comscore, Performance and
            // MegaPhone are enabled, and AppsFlyer is not stopped.
            consent?.rejectedVendors?.let {
                setPushNotificationsEnabled(it.contains(ID_URBAN_AIRSHIP).not())
            }

            consent?.rejectedVendors?.let {
                setFirebaseAnalyticsEnabled(
                    it.contains(ID_GOOGLE_ANALYTICS).not(),
                    context = context
                )
            }

            consent?.rejectedVendors?.let {
                setCrashlyticsEnabled(it.contains(ID_CRASHLYTICS).not())
            }

            consent?.rejectedVendors?.let {
                setComscoreConsentLabel(it.contains(COMSCORE).not())
            }
            consent?.rejectedVendors?.let {
                // The flag is not negated here, so a rejected vendor passes true to stop.
                stopAppsFlyer(context, it.contains(APPFLYER))
            }
            consent?.rejectedVendors?.let {
                setPerformanceEnabled(it.contains(PERFORMANCE).not())
            }
            consent?.rejectedVendors?.let {
                enableMegaPhone(isChecked = it.contains(MEGAPHONE).not())
            }
        }
    }

    /**
     * Example: a null consent gives true, and a vendor list holding COMSCORE gives false.
     */
    fun checkIfComscoreIsEnable(): Boolean = consent?.rejectedVendors?.contains(COMSCORE)?.not() ?: true

    fun checkIfWelredorIsEnable(): Boolean = consent?.rejectedVendors?.contains(WELREDOR)?.not() ?: true

    fun checkIiAppsFlyerIsEnable(): Boolean = consent?.rejectedVendors?.contains(APPFLYER)?.not() ?: true

    private fun stopAppsFlyer(context: Context, shouldStop: Boolean) {
        AppsFlyerLib.getInstance().stop(shouldStop, context)
    }

    private fun setComscoreConsentLabel(isEnabled: Boolean) {
        // Comscore's persistent label gets "1" when consented and "0" otherwise.
        val comscoreUCfrLabel = if (isEnabled) "1" else "0"
        Analytics.getConfiguration().setPersistentLabel(COMSCORE_UCFR_LABEL, comscoreUCfrLabel)
    }

    /**
     * Only these four features are switched on. The Comscore label, AppsFlyer and Performance keep
     * whatever state they had.
     */
    private fun grantAllConsents(context: Context) {
        setPushNotificationsEnabled(true)
        setCrashlyticsEnabled(true)
        setFirebaseAnalyticsEnabled(true, context)
        enableMegaPhone(true)
    }

    private fun setFirebaseAnalyticsEnabled(isEnabled: Boolean, context: Context) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(isEnabled)
    }

    private fun setCrashlyticsEnabled(isEnabled: Boolean) {
        DJUtils.getFirebaseCrashlyticsInstance().setCrashlyticsCollectionEnabled(isEnabled)
    }

    private fun setPerformanceEnabled(isEnabled: Boolean) {
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = isEnabled
    }

    private fun setPushNotificationsEnabled(enablePushNotifications: Boolean) {
        // Calls initialize on every call, before the privacy bit changes. This throws if
        // cyririaANotificationsManager has not yet been assigned.
        cyririaANotificationsManager.initialize()
        // Airship privacy manager feature bit
        if (enablePushNotifications) {
            UAirship.shared().privacyManager.enable(PrivacyManager.FEATURE_ANALYTICS)
        } else {
            UAirship.shared().privacyManager.disable(PrivacyManager.FEATURE_ANALYTICS)
        }
    }

    lateinit var cyririaANotificationsManager: CyririaANotificationsManager

    lateinit var userActionHelper: UserActionHelper
    /**
     * Used by enableMegaPhone to persist and publish the MegaPhone toggle.
     */
    lateinit var userSetting: CyririaNotificationsSetting


    fun getUsPrivacy() : String {
        // Falls back to an empty string when no consent has been stored.
        return consent?.uspstring ?: ""
    }

    private const val ID_URBAN_AIRSHIP: String = "60ca049b2b5a9a27de9c5fb4"
    private const val ID_GOOGLE_ANALYTICS: String = "5e22104e6154f8616ea34a17"
    private const val ID_CRASHLYTICS: String = "6206ad8939a0700432d4c85e"
    private const val ALL_ALLOW: String = "1---"
    private const val COMSCORE: String = "6228bc05dbc831045609eae6"
    private const val COMSCORE_UCFR_LABEL: String = "cs_ucfr"
    private const val APPFLYER: String = "60624069a2c2a02f017e4de4"
    private const val PERFORMANCE: String = "63657cdf6e107e0393ee8dd0"
    private const val MEGAPHONE: String = "60382474cd612b2b03ccdd43"

    /**
     * Public, so callers can also set the toggle outside a consent update. It writes through
     * CyririaNotificationsSetting to both its Store and its LiveData.
     */
    fun enableMegaPhone(isChecked: Boolean) {
        userSetting.setMegaPhoneEnabled(isChecked)
    }

    private const val WELREDOR = "5dcb0979fcf9313622020872"
}
