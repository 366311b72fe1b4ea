/*
 * Declares the callbacks that a consent helper forwards to its owner: consent ready, consent UI
 * shown and finished, user actions, and errors.
 */
package com.evvidor.common.ccpa

import android.view.View
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.SPConsents

interface OnConsentDataListener {
    fun onConsentReady(consent: SPConsents)

    fun onConsentUIReady(view: View?)

    fun onConsentUIFinished(view: View?)

    fun onAction(view: View, consentAction: ConsentAction)

    fun onError(error: Throwable)
}
