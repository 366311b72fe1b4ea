/*
 * Connects the Sourcepoint consent library to one activity. `start` must run before `spConsentLib`
 * is first read, because the lazy builder reads the lateinit `activity`. The inner client passes
 * library callbacks on to the listener. On consent or error it writes one flag per region to the
 * preference manager, and the `isXLinkDisabled` getters read those flags back. When GDPR applies,
 * `handleGDPR` also marks the user as EU through `CMPUtils`.
 */
package com.evvidor.galdevia.cyriria.utils

import android.app.Activity
import android.view.View
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager
import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.CCPAConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent
import org.json.JSONObject
import timber.log.Timber

class SourcePointCMPHelper(var preferenceManager: CyririaPreferenceManager) {
    lateinit var onConsentDataListener: OnConsentDataListener
    lateinit var activity: Activity
    fun start(activity: Activity, consentDataListener: OnConsentDataListener) {
        this.activity = activity
        this.onConsentDataListener = consentDataListener
    }

    /**
     * The library is built once, on first access, so a later `start` call with another activity
     * does not rebuild it; `authId` comes from `CMPUtils` for the application.
     */
    private val spConsentLibLazy: Lazy<SpConsentLib> = spConsentLibLazy {
        activity = this@SourcePointCMPHelper.activity
        spClient = LocalClient()
        authId = CMPUtils.getCmpUUID(this@SourcePointCMPHelper.activity.application)
        config(SpConfigAction)
    }

    val spConsentLib: SpConsentLib
        get() = spConsentLibLazy.value


    inner class LocalClient : SpClient {
        override fun onConsentReady(consent: SPConsents) {

            Timber.i("onConsentReady")
            onConsentDataListener.onConsentReady(consent)
            // A flag stores true, meaning disabled, when its campaign does not apply: a USP string
            // of "1---" makes `doCCPACampaingApplies` return false, so true is stored under
            // "US-CA".
            disableCCPALink(!doCCPACampaingApplies(consent.ccpa?.consent), SOURCE_POINT_CCPA_KEY)
            disableGDPRLink(!doGdprCampaingApplies(consent.gdpr?.consent), SOURCE_POINT_GDPR_KEY)
            handleGDPR(consent.gdpr, activity)
        }

        /**
         * Returns the action unchanged, so the library carries on with what the user chose.
         */
        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
            Timber.i("onAction")
            return consentAction
        }

        override fun onError(error: Throwable) {
            Timber.i("onError")
            onConsentDataListener.onError(error)
            // An error disables both links, whatever was stored before.
            disableCCPALink(true, SOURCE_POINT_CCPA_KEY)
            disableGDPRLink(true, SOURCE_POINT_GDPR_KEY)
        }

        override fun onUIFinished(view: View) {
            Timber.i("onUIFinished")
            onConsentDataListener.onConsentUIFinished(view)
        }

        override fun onUIReady(view: View) {
            Timber.i("onUIReady")
            onConsentDataListener.onConsentUIReady(view)
        }

        override fun onSpFinished(sPConsents: SPConsents) {
            Timber.i("onSpFinished")
        }

        override fun onMessageReady(message: JSONObject) {
            Timber.i("onMessageReady")

        }

        override fun onNativeMessageReady(
            message: MessageStructure,
            messageController: NativeMessageController
        ) {
            Timber.i("onNativeMessageReady")
        }

        override fun onNoIntentActivitiesFound(url: String) {
            Timber.i("onNoIntentActivitiesFound: $url")
        }
    }

    fun handleGDPR(consent: SPGDPRConsent?, context: Activity) {
        val tcData = consent?.consent?.tcData
        val isEU : Boolean = if (tcData != null) {
            // Only the exact value 1 counts; any other value, or a missing key, leaves `isEU`
            // false.
            tcData["IABTCF_gdprApplies"] == 1
        } else {
            false
        }
        // The EU flag is only ever set to true here and is never cleared.
        if(isEU) {
            CMPUtils.setIsEUUser(true)
        }
    }

    interface OnConsentDataListener {
        fun onConsentReady(consent: SPConsents)
        fun onConsentUIFinished(view: View?)
        fun onConsentUIReady(view: View?)
        fun onError(error: Throwable)
    }

    /**
     * The key defaults to the CCPA key, but any key can be passed in; a stored true means the link
     * is disabled.
     */
    fun disableCCPALink(disabled: Boolean, key: String = SOURCE_POINT_CCPA_KEY) {
        preferenceManager.putBoolean(key, disabled)
    }

    fun disableGDPRLink(disabled: Boolean, key: String = SOURCE_POINT_GDPR_KEY) {
        preferenceManager.putBoolean(key, disabled)
    }

    /**
     * Returns false until a flag has been written for this key.
     */
    fun isCCPALinkDisabled(): Boolean {
        return preferenceManager.getBoolean(SOURCE_POINT_CCPA_KEY, false)
    }

    fun isGDPRLinkDisabled(): Boolean {
        return preferenceManager.getBoolean(SOURCE_POINT_GDPR_KEY, false)
    }

    companion object {
        const val ACCOUNT_ID = 229
        const val SOURCE_POINT_CCPA_KEY = "US-CA"
        const val SOURCE_POINT_GDPR_KEY = "EU"


        fun doCCPACampaingApplies(consent: CCPAConsent?): Boolean {
            // Applies only to a four-character USP string other than "1---": "1YNN" gives true,
            // while "1---" or "1YN" gives false.
            return if (consent != null && consent.uspstring != null && consent.uspstring!!.isNotEmpty() && consent.uspstring!!.length == 4) {
                consent.uspstring != "1---"
            } else false
        }

        fun doGdprCampaingApplies(consent: GDPRConsent?): Boolean {
            return if (consent != null && consent.tcData != null) {
                // Uses the same `gdprApplies` test as `handleGDPR`, so a null consent or null
                // `tcData` returns false.
                consent.tcData!!["IABTCF_gdprApplies"] == 1
            } else false
        }
    }
}
