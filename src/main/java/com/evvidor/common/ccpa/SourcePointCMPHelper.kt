/*
 * Builds a Sourcepoint consent library lazily for one activity, with GDPR and CCPA campaigns. Its
 * consent, UI, action and error callbacks pass through the inner LocalClient to an optional
 * OnConsentDataListener. The companion object reads link-disabled flags from a shared preference
 * manager, which must be assigned first. It also checks whether stored CCPA or GDPR consent data
 * says that campaign applies.
 */
package com.evvidor.common.ccpa

import android.app.Activity
import android.view.View
import com.evvidor.common.storage.DJPreferenceManager
import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.exposed.CCPAConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import org.json.JSONObject
import timber.log.Timber

class SourcePointCMPHelper(
    activity: Activity,
    private val consentDataListener: OnConsentDataListener?,
    propertyName: String,
    accountId: Int
) {

    /**
     * Nothing is built until spConsentLib is first read; this block captures the activity and
     * constructor values and applies them at that point.
     */
    private val consentLibLazy: Lazy<SpConsentLib> = spConsentLibLazy {
        setActivity(activity)

        setSpClient(LocalClient())

        // Registers both a GDPR and a CCPA campaign, each tagged with a location pair, so one
        // library instance serves both.
        config {
            setAccountId(accountId)
            setPropertyName(propertyName)
            setMessLanguage(MessageLanguage.ENGLISH)
            setCampaignsEnv(CampaignsEnv.PUBLIC)
            setMessageTimeout(MESSAGE_TIMEOUT)
            +(CampaignType.GDPR to listOf("location" to "EU"))
            +(CampaignType.CCPA to listOf("location" to "US"))
        }
    }

    /**
     * Inner, so that each callback can reach the outer consentDataListener; with a null listener,
     * every callback only logs or, for onAction, echoes its input.
     */
    inner class LocalClient : SpClient {
        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
            if (consentDataListener != null) {
                consentDataListener.onAction(view, consentAction)
            }
            // The action is handed back unchanged whether or not a listener exists.
            return consentAction
        }

        override fun onConsentReady(consent: SPConsents) {
            Timber.i("onConsentReady")

            consentDataListener?.onConsentReady(consent)
        }

        override fun onError(error: Throwable) {
            Timber.i("onError")

            consentDataListener?.onError(error)
        }

        override fun onUIReady(view: View) {
            Timber.i("onUIReady")

            consentDataListener?.onConsentUIReady(view)
        }

        override fun onUIFinished(view: View) {
            Timber.i("onUIFinished")

            consentDataListener?.onConsentUIFinished(view)
        }

        /**
         * This and the callbacks below only log and are not forwarded, so the listener never hears
         * of these events.
         */
        override fun onMessageReady(message: JSONObject) {
            Timber.i("onMessageReady")

        }

        override fun onNativeMessageReady(
            message: MessageStructure,
            messageController: NativeMessageController
        ) {
            Timber.i("onNativeMessageReady")
        }

        override fun onSpFinished(sPConsents: SPConsents) {
            Timber.i("onSpFinished")
        }

        override fun onNoIntentActivitiesFound(url: String) {
            Timber.i("onNoIntentActivitiesFound: $url")
        }
    }

    val onConsentDataListener: OnConsentDataListener? get() = consentDataListener

    val spConsentLib: SpConsentLib
        get() = consentLibLazy.value

    companion object {

        /**
         * Must be assigned before either link check runs; reading an unassigned lateinit property
         * throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var djPreferenceManager: DJPreferenceManager

        const val MESSAGE_TIMEOUT = 4000L
        const val SOURCE_POINT_GDPR_KEY = "source-point-gdpr-key"
        const val SOURCE_POINT_CCPA_KEY = "source-point-ccpa-key"
        const val CCPA_CAMPAIGN_APPLIED_LENGTH = 4

        /**
         * Returns true when the key was never stored, because true is the default passed to
         * getBoolean.
         */
        @JvmStatic
        fun isGDPRLinkDisabled(key: String = SOURCE_POINT_GDPR_KEY): Boolean {
            return djPreferenceManager.getBoolean(key, true)
        }

        @JvmStatic
        fun isCCPALinkDisabled(key: String = SOURCE_POINT_CCPA_KEY): Boolean {
            return djPreferenceManager.getBoolean(key, true)
        }

        /**
         * True only for a four-character uspstring other than "1---" whose third character is not
         * 'Y'; for example "1YNN" gives true, "1YYN" false, and a null consent or null string
         * gives false.
         */
        fun doCCPACampaingApplies(consent: CCPAConsent?): Boolean {
            var applies = false

            consent?.run {
                this.uspstring?.let {
                    if (it.isNotEmpty() && it.length == CCPA_CAMPAIGN_APPLIED_LENGTH
                        && !it.equals("1---") && it[2].toString() != "Y"
                    ) {
                        applies = true
                    }
                }
            }

            return applies
        }

        /**
         * Scans tcData for the IABTCF_gdprApplies entry and counts it only when its value equals
         * the Int 1; a null consent, an empty map, a missing key or any other value returns false.
         */
        fun doGDPRCampaingApplies(consent: GDPRConsent?): Boolean {
            var applies = false

            consent?.run {
                if (this.tcData.isNotEmpty()) {
                    for ((key, value) in this.tcData) {
                        if (key == "IABTCF_gdprApplies" && value == 1) {
                            applies = true
                            break
                        }
                    }
                }
            }

            return applies
        }
    }
}
