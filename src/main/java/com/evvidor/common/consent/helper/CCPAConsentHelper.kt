/*
 * Tracks a per-vendor CCPA grant flag for nine vendor ID strings, and every flag starts at false.
 * updateCCPAConsent first asks ConsentRepository whether the user is in California. Outside
 * California it marks all nine as granted; inside, it sets each flag from whether that vendor is
 * absent from the consent's rejected list. keyNamesMap pairs each of the same IDs with a readable
 * label, so the inherited printConsentStatus can log the outcome after either path.
 */
package com.evvidor.common.consent.helper

import com.evvidor.common.storage.ConsentRepository
import com.sourcepoint.cmplibrary.model.exposed.CCPAConsent

import javax.inject.Inject
import javax.inject.Singleton

/**
 * With a single shared instance, grantsMap keeps its values between calls, so each update starts
 * from whatever the previous one left.
 */
@Singleton
class CCPAConsentHelper @Inject constructor(consentRepository: ConsentRepository) :
    ConsentHelper(consentRepository) {
    override val grantsMap: HashMap<String, Boolean> = hashMapOf(
        "60ca049b2b5a9a27de9c5fb4" to false,
        "5e22104e6154f8616ea34a17" to false,
        "6206ad8939a0700432d4c85e" to false,
        "63657cdf6e107e0393ee8dd0" to false,
        "5f459844136a97255cf58b0a" to false,
        "6228bc05dbc831045609eae6" to false,
        "5dcb0979fcf9313622020872" to false,
        "60624069a2c2a02f017e4de4" to false,
        "60382474cd612b2b03ccdd43" to false
    )

    /**
     * Must hold the same keys as grantsMap; a grant key missing here is printed with a null name.
     */
    override val keyNamesMap: HashMap<String, String> = hashMapOf(
        "60ca049b2b5a9a27de9c5fb4" to "CCPA_URBAN_AIRSHIP_ANALYTICS_GRANT_ID",
        "5e22104e6154f8616ea34a17" to "CCPA_FIREBASE_ANALYTICS_GRANT_ID",
        "6206ad8939a0700432d4c85e" to "CCPA_FIREBASE_CRASHLYTICS_GRANT_ID",
        "63657cdf6e107e0393ee8dd0" to "CCPA_FIREBASE_PERFORMANCE_GRANT_ID",
        "5f459844136a97255cf58b0a" to "CCPA_DIANOMI_ID",
        "6228bc05dbc831045609eae6" to "CCPA_COMSCORE",
        "5dcb0979fcf9313622020872" to "CCPA_WELREDOR",
        "60624069a2c2a02f017e4de4" to "CCPA_APPSFLYER",
        "60382474cd612b2b03ccdd43" to "CCPA_MEGAPHONE_ID",
    )

    override fun updateCCPAConsent(ccpaConsent: CCPAConsent?) {
        val isCaliforniaUser = consentRepository.isCaliforniaUser()
        if (!isCaliforniaUser) {
            //user is not from california state, all consent will be default true
            grantsMap["60ca049b2b5a9a27de9c5fb4"] = true
            grantsMap["5e22104e6154f8616ea34a17"] = true
            grantsMap["6206ad8939a0700432d4c85e"] = true
            grantsMap["63657cdf6e107e0393ee8dd0"] = true
            grantsMap["5f459844136a97255cf58b0a"] = true
            grantsMap["6228bc05dbc831045609eae6"] = true
            grantsMap["5dcb0979fcf9313622020872"] = true
            grantsMap["60624069a2c2a02f017e4de4"] = true
            grantsMap["60382474cd612b2b03ccdd43"] = true
            printConsentStatus()
            return
        }
        // When ccpaConsent or its rejectedVendors is null, every let block below is skipped and
        // all flags keep their earlier values, which start as false. Example: if the list holds
        // only the second key, that flag becomes false and the other eight become true.
        val rejectedVendors = ccpaConsent?.rejectedVendors
        //a vendor is granted unless it was rejected
        rejectedVendors?.contains("60ca049b2b5a9a27de9c5fb4")?.let {
            grantsMap["60ca049b2b5a9a27de9c5fb4"] = !it
        }
        rejectedVendors?.contains("5e22104e6154f8616ea34a17")?.let {
            grantsMap["5e22104e6154f8616ea34a17"] = !it
        }
        rejectedVendors?.contains("6206ad8939a0700432d4c85e")?.let {
            grantsMap["6206ad8939a0700432d4c85e"] = !it
        }
        rejectedVendors?.contains("63657cdf6e107e0393ee8dd0")?.let {
            grantsMap["63657cdf6e107e0393ee8dd0"] = !it
        }
        rejectedVendors?.contains("5f459844136a97255cf58b0a")?.let {
            grantsMap["5f459844136a97255cf58b0a"] = !it
        }
        rejectedVendors?.contains("6228bc05dbc831045609eae6")?.let {
            grantsMap["6228bc05dbc831045609eae6"] = !it
        }
        rejectedVendors?.contains("5dcb0979fcf9313622020872")?.let {
            grantsMap["5dcb0979fcf9313622020872"] = !it
        }
        rejectedVendors?.contains("60624069a2c2a02f017e4de4")?.let {
            grantsMap["60624069a2c2a02f017e4de4"] = !it
        }
        rejectedVendors?.contains("60382474cd612b2b03ccdd43")?.let {
            grantsMap["60382474cd612b2b03ccdd43"] = !it
        }
        // Logged on this path as well as the early-return one, so every call prints all nine
        // flags.
        printConsentStatus()

    }

}
