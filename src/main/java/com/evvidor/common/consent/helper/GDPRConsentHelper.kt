package com.evvidor.common.consent.helper

import com.evvidor.common.storage.ConsentRepository
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so grantsMap is updated in place. An entry that a call does not set keeps its
 * previous value.
 */
@Singleton
class GDPRConsentHelper @Inject constructor(consentRepository: ConsentRepository) :
    ConsentHelper(consentRepository) {
    /**
     * Keyed by GDPR vendor ID, and all entries start denied (false) until updateGDPRConsent runs.
     * Keys must match the GDPR IDs passed in LibraryHelper.handleConsent.
     */
    override val grantsMap: HashMap<String, Boolean> = hashMapOf(
        "60eff2f8abfa0099fce3a9f3" to false,
        "5f4e1dcb3718f26e76a1344e" to false,
        "5ea300cabea91f9a513203f8" to false,
        "5f2ce6016c76ff718b19aa23" to false,
        "5ed7a9a9e0e22001da9d52ad" to false,
        "601ae39d13977e271d1ea8d3" to false,
        "601ae39d13977e271d1ea8d3" to false,
        "5eff0d77969bfa03746427eb" to false,
        "5eff43367867640481b0429a" to false,
    )

    /**
     * Used only for the names printed by printConsentStatus.
     */
    override val keyNamesMap: HashMap<String, String> = hashMapOf(
        "60eff2f8abfa0099fce3a9f3" to "GDPR_URBAN_AIRSHIP_ANALYTICS_GRANT_ID",
        "5f4e1dcb3718f26e76a1344e" to "GDPR_FIREBASE_ANALYTICS_GRANT_ID",
        "5ea300cabea91f9a513203f8" to "GDPR_FIREBASE_CRASHLYTICS_GRANT_ID",
        "5f2ce6016c76ff718b19aa23" to "GDPR_DIANOMI_ID",
        "5ed7a9a9e0e22001da9d52ad" to "GDPR_ADOBE_ADVERTISING_CLOUD_ID",
        "601ae39d13977e271d1ea8d3" to "GDPR_OPENWED_ID",
        "601ae39d13977e271d1ea8d3" to "GDPR_MEGAPHONE_ID",
        "5eff0d77969bfa03746427eb" to "GDPR_WELREDOR",
        "5eff43367867640481b0429a" to "GDPR_COMSOCRE",
    )

    override fun updateGDPRConsent(gdprConsent: GDPRConsent?) {
        val grants = gdprConsent?.grants
        val isEuUser = consentRepository.isEUUser()
        // A null consent or null grants is treated like a non-EU user: everything is granted
        // rather than left denied.
        if (!isEuUser || grants == null) {
            //user is not from an eu country or no grants are known, all consent will be default true
            grantsMap["60eff2f8abfa0099fce3a9f3"] = true
            grantsMap["5f4e1dcb3718f26e76a1344e"] = true
            grantsMap["5ea300cabea91f9a513203f8"] = true
            grantsMap["5f2ce6016c76ff718b19aa23"] = true
            grantsMap["5ed7a9a9e0e22001da9d52ad"] = true
            grantsMap["601ae39d13977e271d1ea8d3"] = true
            grantsMap["601ae39d13977e271d1ea8d3"] = true
            grantsMap["5eff0d77969bfa03746427eb"] = true
            grantsMap["5eff43367867640481b0429a"] = true
            printConsentStatus()
            return
        }
        //get grant status for every possible vendors
        grants["60eff2f8abfa0099fce3a9f3"]?.let {
            // A vendor absent from grants keeps its current value, while present ones take granted
            // as reported. Example: grants holding only "5f4e1dcb3718f26e76a1344e" with granted =
            // false sets that entry false and leaves the rest as they were (false on the first
            // call).
            grantsMap["60eff2f8abfa0099fce3a9f3"] = it.granted
        }
        grants["5f4e1dcb3718f26e76a1344e"]?.let {
            grantsMap["5f4e1dcb3718f26e76a1344e"] = it.granted
        }
        grants["5ea300cabea91f9a513203f8"]?.let {
            grantsMap["5ea300cabea91f9a513203f8"] = it.granted
        }
        grants["5f2ce6016c76ff718b19aa23"]?.let {
            grantsMap["5f2ce6016c76ff718b19aa23"] = it.granted
        }
        grants["5ed7a9a9e0e22001da9d52ad"]?.let {
            grantsMap["5ed7a9a9e0e22001da9d52ad"] = it.granted
        }
        grants["601ae39d13977e271d1ea8d3"]?.let {
            grantsMap["601ae39d13977e271d1ea8d3"] = it.granted
        }

        grants["601ae39d13977e271d1ea8d3"]?.let {
            grantsMap["601ae39d13977e271d1ea8d3"] = it.granted
        }

        grants["5eff0d77969bfa03746427eb"]?.let {
            grantsMap["5eff0d77969bfa03746427eb"] = it.granted
        }

        grants["5eff43367867640481b0429a"]?.let {
            grantsMap["5eff43367867640481b0429a"] = it.granted
        }

        printConsentStatus()
    }

}
