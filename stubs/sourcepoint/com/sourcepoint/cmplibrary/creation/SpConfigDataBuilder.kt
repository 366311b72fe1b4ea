// Stand-in for Sourcepoint's SpConfigDataBuilder: the property settings and campaigns of the
// consent library. Kotlin callers set them as properties or through the set* calls.
package com.sourcepoint.cmplibrary.creation

import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpConfigDataBuilder {
    @set:JvmName("assignAccountId") var accountId: Int = 0
    var propertyId: Int = 0
    @set:JvmName("assignPropertyName") var propertyName: String = ""
    @set:JvmName("assignCampaignsEnv") var campaignsEnv: CampaignsEnv = CampaignsEnv.PUBLIC
    @set:JvmName("assignMessLanguage") var messLanguage: MessageLanguage = MessageLanguage.ENGLISH
    @set:JvmName("assignMessageTimeout") var messageTimeout: Long = 5000L
    private val campaigns = mutableListOf<Pair<CampaignType, List<Pair<String, String>>>>()

    fun setAccountId(accountId: Int) { this.accountId = accountId }
    fun setPropertyName(propertyName: String) { this.propertyName = propertyName }
    fun setCampaignsEnv(campaignsEnv: CampaignsEnv) { this.campaignsEnv = campaignsEnv }
    fun setMessLanguage(messLanguage: MessageLanguage) { this.messLanguage = messLanguage }
    fun setMessageTimeout(messageTimeout: Long) { this.messageTimeout = messageTimeout }

    /** Adds a campaign with its targeting parameters. */
    operator fun Pair<CampaignType, List<Pair<String, String>>>.unaryPlus() {
        campaigns.add(this)
    }

    fun build(): SpConfig = SpConfig(accountId, propertyId, propertyName, campaignsEnv, messLanguage,
        messageTimeout, campaigns.toList())
}

/** Builds the consent library's settings with the given block. */
fun config(dsl: SpConfigDataBuilder.() -> Unit): SpConfig = SpConfigDataBuilder().apply(dsl).build()
