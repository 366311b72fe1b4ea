package com.evvidor.common.consent

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evvidor.common.ccpa.SourcePointCMPHelper
import com.evvidor.common.consent.helper.CCPAConsentHelper
import com.evvidor.common.consent.helper.GDPRConsentHelper
import com.evvidor.common.consent.helper.LibraryHelper
import com.evvidor.common.consent.viewmodel.ConsentManagerViewModel
import com.evvidor.common.consent.viewmodel.ConsentViewModelFactory
import com.evvidor.common.di.DependencyInjectorHolder
import com.evvidor.common.storage.ConsentRepository
import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.CCPAConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.SpConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * This class integrates the SourcePoint Consent Library with our main codebase.
 */
open class SourcePointConsentManager(spConfig: SpConfig,
                                val libraryHelper: LibraryHelper,
                                val application: Application,
                                private val manageConsentId: String,
                                private val doNotSellId: String) {

    val consentRepository = ConsentRepository(application)
    val ccpaConsentHelper = CCPAConsentHelper(consentRepository)
    val gdprConsentHelper = GDPRConsentHelper(consentRepository)

    var activity: Activity? = null
    var consentManagerViewModel: ConsentManagerViewModel? = null
    private var initialized = false
    private var consentLibraryInitialized = false
    private var consentDataListener: OnConsentDataListener? = null

    /**
     * Assigned only in init(activity, ...) when the activity is a ViewModelStoreOwner.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    interface OnConsentDataListener {
        fun initConsentLibrary()
        fun onConsentUIReady(view: View?) {}
        fun onAction(view: View, consentAction: ConsentAction) {}
        fun onConsentUIFinished(view: View?) {}
        fun onConsentReady(consent: SPConsents) {}
        fun onError(error: Throwable) {}
    }

    inner class LocalClient : SpClient {
        override fun onNoIntentActivitiesFound(url: String) {
            Timber.d("SourcePointConsentManager: onNoIntentActivitiesFound $url")
        }

        /**
         * The action is returned unchanged, so the library carries out what the user chose.
         */
        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
            Timber.d("SourcePointConsentManager: onAction: ${consentAction.actionType.name}")
            consentDataListener?.onAction(view, consentAction)
            return consentAction
        }

        @Deprecated(message = "onMessageReady callback will be removed " +
                "in favor of onUIReady. Currently this callback is disabled.")
        override fun onMessageReady(message: JSONObject) {
            Timber.d("SourcePointConsentManager: onMessageReady")
        }

        /**
         * Clears loading and notifies the listener even without an activity. Only the view removal
         * depends on one.
         */
        override fun onUIFinished(view: View) {
            Timber.d("SourcePointConsentManager: onUIFinished")
            consentManagerViewModel?.updateLoading(false)
            consentDataListener?.onConsentUIFinished(view)
            if (activity != null) {
                spConsentLib.removeView(view)
            }
        }

        /**
         * The loading flag is cleared before the view is shown. The view is only attached when an
         * activity is present.
         */
        override fun onUIReady(view: View) {
            Timber.d("SourcePointConsentManager: onUIReady")
            consentManagerViewModel?.updateLoading(false)
            consentDataListener?.onConsentUIReady(view)
            if (activity != null) {
                spConsentLib.showView(view)
            }
        }

        override fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController) {
            Timber.d("SourcePointConsentManager: onNativeMessageReady")
        }

        override fun onConsentReady(consent: SPConsents) {
            Timber.d("SourcePointConsentManager: onConsentReady")
            consentManagerViewModel?.updateLoading(false)
            // Consent is saved off the main thread. The user flags are stored before the grants,
            // and the listener is told only after both are saved.
            GlobalScope.async {
                val uspstring = consent.ccpa?.consent?.uspstring ?: ""
                consentRepository.updateUsPrivacy(uspstring)

                // Save consents
                val isEUUser = updateEUUser(consent.gdpr)
                val isCaliforniaUser = updateCaliforniaUser(consent.ccpa?.consent)
                Timber.d("SourcePointConsentManager: isEUUser $isEUUser")
                Timber.d("SourcePointConsentManager: isCaliforniaUser $isCaliforniaUser")
                updateGDPRGrants(consent.gdpr?.consent)
                updateCCPAGrants(consent.ccpa?.consent)
                consentDataListener?.onConsentReady(consent)

                // Initialize the consent library and hand over consent on the main thread
                CoroutineScope(Dispatchers.Main).launch {
                    initConsentLibraryOnce()
                    libraryHelper.handleConsent()
                }
            }
        }

        override fun onError(error: Throwable) {
            consentManagerViewModel?.updateLoading(false)

            // No consents are available, so the user flags are reset and no grants are set.
            GlobalScope.async {
                val isEUUser = updateEUUser(null)
                val isCaliforniaUser = updateCaliforniaUser(null)
                Timber.d("SourcePointConsentManager: isEUUser $isEUUser")
                Timber.d("SourcePointConsentManager: isCaliforniaUser $isCaliforniaUser")
                Timber.d("SourcePointConsentManager: onError ${error.message}")
                consentDataListener?.onError(error)

                // Initialize the consent library and hand over consent on the main thread
                CoroutineScope(Dispatchers.Main).launch {
                    initConsentLibraryOnce()
                    libraryHelper.handleConsent()
                }
            }
        }

        override fun onSpFinished(sPConsents: SPConsents) {
            Timber.d("SourcePointConsentManager: onSpFinished")
        }
    }

    /**
     * Built on first use from whatever activity is set at that moment, and again after init swaps
     * in another activity; the `!!` throws if none is set, which is why callers check
     * `activity != null` before touching `spConsentLib`.
     */
    private val newSpConsentLib = { spConsentLibLazy {
        this.activity = this@SourcePointConsentManager.activity!!
        this.spClient = LocalClient()
        this.authId = consentRepository.updateCmpUUID()
        this.config {
            accountId = spConfig.accountId
            propertyId = spConfig.propertyId
            propertyName = spConfig.propertyName
            campaignsEnv = spConfig.campaignsEnv
            messLanguage = spConfig.messageLanguage
            messageTimeout = spConfig.messageTimeout
            +(CampaignType.GDPR to listOf("location" to "EU"))
            +(CampaignType.CCPA to listOf("location" to "US"))
        }
    } }
    private var spConsentLibHolder = newSpConsentLib()
    private val spConsentLib: SpConsentLib get() = spConsentLibHolder.value

    /**
     * True only for a 4-character string other than "1---" whose third character is not 'Y':
     * "1YNN" gives true, "1YYN" gives false.
     */
    private fun ccpaApplies(consent: CCPAConsent?): Boolean {
        return (consent != null) && (consent.uspstring.isNotEmpty()) && (consent.uspstring.length == SourcePointCMPHelper.CCPA_CAMPAIGN_APPLIED_LENGTH) && (consent.uspstring != "1---") && (consent.uspstring[2].toString() != "Y")
    }

    /**
     * Guards against running setup twice, since consent can arrive again after a later message or
     * privacy manager action.
     */
    internal fun initConsentLibraryOnce() {
        if (!consentLibraryInitialized) {
            consentDataListener?.initConsentLibrary()
            consentLibraryInitialized = true
        }
    }

    private fun loadPrivacyManagerIfReady(pmId: String, pmTab: PMTab, campaignType: CampaignType) {
        // Does nothing until init has supplied an activity and listener, so the lazy library is
        // never built without an activity.
        if (activity != null && consentDataListener != null) {
            spConsentLib.loadPrivacyManager(pmId, pmTab, campaignType)
        }
    }

    /**
     * Stores whether the user is a California user and passes it to the view model.
     * @param consent The [CCPAConsent] data received from Source Point.
     * @return [Boolean] `true` if the user is from California, `false` otherwise.
     */
    fun updateCaliforniaUser(consent: CCPAConsent?): Boolean {
        // ccpaApplies is false for "1---", so this is true for any string except "1---", including
        // ones ccpaApplies rejects: "1YNN" and "1YYN" both give true, "1---" or null give false.
        val isCaliforniaUser = consent != null && (consent.uspstring != "1---" || ccpaApplies(
            consent))
        consentRepository.updateCaliforniaUser(isCaliforniaUser)

        consentManagerViewModel?.updateCaliforniaUser(isCaliforniaUser)

        return isCaliforniaUser
    }

    /**
     * Stores whether GDPR applies to the user and passes it to the view model.
     * @param consent The [SPGDPRConsent] data received from Source Point.
     * @return `true` if the user is from the EU, `false` otherwise.
     */
    fun updateEUUser(consent: SPGDPRConsent?): Boolean {
        // Missing GDPR data or applies == false both store false.
        val isEUUser = consent?.consent?.applies ?: false
        consentRepository.updateEUUser(isEUUser)

        consentManagerViewModel?.updateEUUser(isEUUser)

        return isEUUser
    }

    /**
     * Updates the US CCPA grants.
     * @param ccpaConsent The [CCPAConsent] data received from Source Point.
     */
    fun updateCCPAGrants(ccpaConsent: CCPAConsent?) {
        ccpaConsentHelper.updateCCPAConsent(ccpaConsent)
    }

    /**
     * Looks into the CCPA grants map to check if one CCPA consent key has been granted.
     * @param key The name of the key to check.
     * @return `true` if the key exists and has been granted, `false` otherwise.
     */
    fun hasCCPAConsent(key: String): Boolean {
        // A missing key counts as not granted, as does a stored false.
        Timber.d("SourcePointConsentManager: hasCCPAConsent $key")
        return ccpaConsentHelper.grantsMap.containsKey(key)
                && (ccpaConsentHelper.grantsMap[key] == true)
    }

    /**
     * Updates the EU GDPR grants.
     * @param gdprConsent The [GDPRConsent] data received from Source Point.
     */
    fun updateGDPRGrants(gdprConsent: GDPRConsent?) {
        gdprConsentHelper.updateGDPRConsent(gdprConsent)
    }

    /**
     * Looks into the GDPR grants map to check if one GDPR consent key has been granted.
     * @param key The name of the key to check.
     * @return `true` if the key exists and has been granted, `false` otherwise.
     */
    fun hasGDPRConsent(key: String): Boolean {
        Timber.d("SourcePointConsentManager: hasGDPRConsent $key")
        return gdprConsentHelper.grantsMap.containsKey(key)
                && (gdprConsentHelper.grantsMap[key] == true)
    }

    /**
     * Requires both GDPR and CCPA grants; a key absent from either map gives false.
     */
    fun hasConsent(ccpaKey: String, gdprKey: String): Boolean {
        return hasGDPRConsent(gdprKey) && hasCCPAConsent(ccpaKey)
    }

    fun updateNotificationEnable(isEnabled: Boolean) {
        consentRepository.updateNotificationsEnable(isEnabled)
        consentManagerViewModel?.updateNotificationEnable(isEnabled)
    }

    fun manageConsent() {
        loadPrivacyManagerIfReady(manageConsentId, PMTab.DEFAULT, CampaignType.GDPR)
    }

    fun doNotSellMyPersonalInformation() {
        loadPrivacyManagerIfReady(doNotSellId, PMTab.DEFAULT, CampaignType.CCPA)
    }

    fun loadMessage() {
        // Same guard as loadPrivacyManagerIfReady, so the library is never built without an activity or
        // listener.
        if (activity != null && consentDataListener != null) {
            spConsentLib.loadMessage()
        }
    }

    fun init(activity: Activity, onConsentDataListener: OnConsentDataListener) {
        // The first call injects dependencies and creates the view model. Later calls swap the
        // activity and listener, and a library built for another activity is released, so the
        // next use builds it for this one; the view model stays bound to the first activity.
        if (!initialized) {
            init()

            // The view model can only be created for a ViewModelStoreOwner.
            if (activity is ViewModelStoreOwner) {
                viewModelFactory = ConsentViewModelFactory(consentRepository)
                consentManagerViewModel = ViewModelProvider(activity,
                    viewModelFactory).get(ConsentManagerViewModel::class.java)
                libraryHelper.consentManager = this
            }
            initialized = true
        }

        if (activity !== this.activity && spConsentLibHolder.isInitialized()) {
            spConsentLib.dispose()
            spConsentLibHolder = newSpConsentLib()
        }
        // Allow these to be updated after first initialized
        this.activity = activity
        this.consentDataListener = onConsentDataListener
    }

    fun init() {
        DependencyInjectorHolder.injector.inject(this)
    }

    fun dispose() {
        spConsentLib.dispose()
    }

    companion object
}
