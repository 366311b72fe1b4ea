// Stand-in for Sourcepoint's consent library (cmplibrary): spConsentLibLazy and the library it
// builds. The library loads its consent messages and privacy manager from Sourcepoint's servers,
// which cannot be reached from this machine, so every load ends as the real library ends offline:
// the client's onError, on the main thread. Nothing is consented to, and no message shows.
package com.sourcepoint.cmplibrary.creation.delegate

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.creation.SpConfigDataBuilder
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.exception.ConsentLibException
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

    internal fun build(): SpConsentLib = OfflineConsentLib(
        activity ?: throw IllegalStateException("The consent library needs an activity"),
        spClient ?: throw IllegalStateException("The consent library needs a client"),
        spConfig ?: throw IllegalStateException("The consent library needs a config")
    )
}

private class OfflineConsentLib(
    private val activity: Activity,
    private val client: SpClient,
    private val config: SpConfig
) : SpConsentLib {
    private val main = Handler(Looper.getMainLooper())

    override fun loadMessage() {
        unreachable("the consent message of ${config.propertyName}")
    }

    override fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType) {
        unreachable("the $campaignType privacy manager $pmId")
    }

    private fun unreachable(what: String) {
        main.post { client.onError(ConsentLibException("No consent server on this machine: $what cannot load")) }
    }

    override fun showView(view: View) {
        if (view.parent == null) {
            activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun removeView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    override fun dispose() {
        main.removeCallbacksAndMessages(null)
    }
}
