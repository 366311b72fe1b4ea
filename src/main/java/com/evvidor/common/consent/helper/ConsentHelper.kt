/*
 * Base type for consent helpers: subclasses fill the two maps and override the update methods,
 * while the no-op updates here leave both maps empty.
 */
package com.evvidor.common.consent.helper

import com.evvidor.common.storage.ConsentRepository
import com.sourcepoint.cmplibrary.model.exposed.CCPAConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent

open class ConsentHelper(
    val consentRepository: ConsentRepository
) {
    open val grantsMap: HashMap<String, Boolean> = hashMapOf()
    open val keyNamesMap: HashMap<String, String> = hashMapOf()
    open fun updateCCPAConsent(ccpaConsent: CCPAConsent?) {

    }
    open fun updateGDPRConsent(gdprConsent: GDPRConsent?) {

    }
    //helper method to print out consent status
    fun printConsentStatus() {
        // Prints one line per grant, naming it through keyNamesMap; the order follows the
        // HashMap's iteration, not insertion.
        grantsMap.forEach {
            println("Grant Name: ${keyNamesMap[it.key]}, Consent: ${it.value}")
        }
    }
}
