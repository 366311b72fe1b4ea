/*
 * Turns stored consent into on/off calls for each third-party library. handleConsent checks each
 * library's CCPA and GDPR vendor IDs through consentManager. It then passes each result to an
 * overridable enable method that does nothing here, so a subclass has to supply the real
 * switching. consentManager must be assigned before handleConsent runs, or every library is
 * reported as not consented.
 */
package com.evvidor.common.consent.helper

import android.app.Activity
import android.app.Application
import android.content.Context

import com.evvidor.common.consent.SourcePointConsentManager

open class LibraryHelper(private val application: Application) {
  var consentManager: SourcePointConsentManager? = null

  //user need to grant all the consent (either IN_EU or IN_CALIFORNIA)
  private fun isConsentGranted(ccpaID: String?, gdprID: String?): Boolean {
    // A null ID means that regime is not checked and counts as granted; a non-null ID with no
    // consentManager counts as refused.
    val hasCCPAConsent = ccpaID == null || consentManager?.hasCCPAConsent(ccpaID) ?:false
    val hasGDPRConsent = gdprID == null || consentManager?.hasGDPRConsent(gdprID) ?:false
    return hasCCPAConsent && hasGDPRConsent
  }

  fun handleConsent() {
    val hasAirshipConsent = isConsentGranted("60ca049b2b5a9a27de9c5fb4","60cacaadab450464526b3600")
    val hasFirebaseConsent = isConsentGranted("5e22104e6154f8616ea34a17","5f228bff08380cdc864b7b2e")
    val hasFirebaseCrashlyticsConsent = isConsentGranted("6206ad8939a0700432d4c85e","5e1055237f40e5b9eb461eb6")
    val hasDianomiConsent = isConsentGranted("5f459844136a97255cf58b0a","5fc3066c012713207a4013a4")
    val hasComScoreConsent = isConsentGranted("6228bc05dbc831045609eae6","5e0cf4f89ca230b114b8fe87")
    // Passing null for GDPR makes AppsFlyer, and Firebase Performance below, depend only on their
    // CCPA ID.
    val hasAppsFlyerConsent = isConsentGranted("60624069a2c2a02f017e4de4",null)
    //Adobe and OpenWeb only depend on the GDPR consent
    val hasAdobeConsent = isConsentGranted(null,"5ed7a9a9e0e22001da9d52ad")
    val hasOpenWebConsent = isConsentGranted(null,"601ae39d13977e271d1ea8d3")
    val hasFirebasePerformanceConsent = isConsentGranted("63657cdf6e107e0393ee8dd0",null)
    enableAirshipAnalytics(hasAirshipConsent)
    enableFirebaseAnalytics(hasFirebaseConsent,application)
    enableFirebaseCrashlytics(hasFirebaseCrashlyticsConsent)
    enableFirebasePerformance(hasFirebasePerformanceConsent)
    enableDianomi(hasDianomiConsent)
    enableComscore(hasComScoreConsent)
    enableAppsFlyer(hasAppsFlyerConsent,application)
    // Adobe and OpenWeb are handled only when an activity is available; otherwise their enable
    // methods are not called at all, not even with false.
    consentManager?.activity?.let {
      enableAdobe(hasAdobeConsent,it)
      enableOpenWeb(hasOpenWebConsent,it)
    }
  }

  open fun enableAirshipAnalytics(hasConsent: Boolean) {

  }

  open fun enableFirebaseAnalytics(hasConsent: Boolean, context: Context) {

  }

  open fun enableFirebaseCrashlytics(hasConsent: Boolean) {

  }

  open fun enableFirebasePerformance(hasConsent: Boolean) {

  }

  open fun enableDianomi(hasConsent: Boolean) {

  }

  open fun enableComscore(hasConsent: Boolean) {

  }

  open fun enableAppsFlyer(hasConsent: Boolean, context: Context) {

  }

  open fun enableAdobe(hasConsent: Boolean, activity: Activity) {

  }

  open fun enableOpenWeb(hasConsent: Boolean, activity: Activity) {

  }
}
