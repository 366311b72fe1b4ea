// Stand-in for Sourcepoint's consent library (cmplibrary): spConsentLibLazy and the library it
// builds. The real library loads the property's consent message and privacy manager from
// Sourcepoint's servers; this one builds them itself (ConsentViews) from the property's vendor list
// (VendorList) and keeps the reader's choice on the device (ConsentStore). Which campaigns apply to
// the reader is its setting, the system property sourcepoint.applies (see ConsentStore). Every
// callback comes on the main thread, as from the real library.
package com.sourcepoint.cmplibrary.creation.delegate

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.consent.ConsentStore
import com.sourcepoint.cmplibrary.consent.ConsentViews
import com.sourcepoint.cmplibrary.creation.SpConfigDataBuilder
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ActionType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

fun spConsentLibLazy(block: SpConsentLibBuilder.() -> Unit): Lazy<SpConsentLib> = lazy {
    SpConsentLibBuilder().apply(block).build()
}

class SpConsentLibBuilder {
    @set:JvmName("assignActivity") var activity: Activity? = null
    @set:JvmName("assignSpClient") var spClient: SpClient? = null
    var authId: String? = null
    private var spConfig: SpConfig? = null

    fun setActivity(activity: Activity) { this.activity = activity }
    fun setSpClient(spClient: SpClient) { this.spClient = spClient }

    fun config(block: SpConfigDataBuilder.() -> Unit) {
        spConfig = SpConfigDataBuilder().apply(block).build()
    }

    internal fun build(): SpConsentLib = LocalConsentLib(
        activity ?: throw IllegalStateException("The consent library needs an activity"),
        spClient ?: throw IllegalStateException("The consent library needs a client"),
        spConfig ?: throw IllegalStateException("The consent library needs a config")
    )
}

private class LocalConsentLib(
    private val activity: Activity,
    private val client: SpClient,
    config: SpConfig
) : SpConsentLib {
    private val main = Handler(Looper.getMainLooper())
    private val store = ConsentStore(activity, config)
    private val dialogs = mutableMapOf<View, Dialog>()

    /**
     * Shows the message when a campaign applies that the reader has not answered yet; otherwise
     * reports the kept consent at once.
     */
    override fun loadMessage() {
        main.post {
            val unanswered = store.applying().filter { !store.answered(it) }
            if (unanswered.isEmpty()) {
                report()
            } else {
                client.onUIReady(ConsentViews.message(activity) { view, type -> act(view, type, unanswered, emptySet()) })
            }
        }
    }

    /** The campaign's purposes and vendors, each with a switch set as the reader last chose. */
    override fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType) {
        main.post {
            client.onUIReady(ConsentViews.privacyManager(activity, campaignType, store.switchedOff(campaignType)) { view, type, off ->
                act(view, type, listOf(campaignType), off)
            })
        }
    }

    /** The client sees the action first and may replace it; the library carries out what it returns. */
    private fun act(view: View, type: ActionType, campaigns: List<CampaignType>, switchedOff: Set<String>) {
        val action = client.onAction(view, ConsentAction(type))
        for (campaign in campaigns) {
            store.save(campaign, when (action.actionType) {
                ActionType.ACCEPT_ALL -> emptySet()
                ActionType.REJECT_ALL -> store.choices(campaign)
                ActionType.SAVE_AND_EXIT -> switchedOff
            })
        }
        client.onUIFinished(view)
        report()
    }

    private fun report() {
        val consents = store.consents()
        client.onConsentReady(consents)
        client.onSpFinished(consents)
    }

    /** The message or privacy manager shows as a dialog over the activity. */
    override fun showView(view: View) {
        if (!dialogs.containsKey(view)) {
            dialogs[view] = Dialog(activity).apply {
                setCancelable(false)
                setContentView(view)
                show()
            }
        }
    }

    override fun removeView(view: View) {
        dialogs.remove(view)?.dismiss()
    }

    override fun dispose() {
        main.removeCallbacksAndMessages(null)
        dialogs.values.forEach { it.dismiss() }
        dialogs.clear()
    }
}
