/*
 * Applied as the library's `config` block: sets the account from the helper constant, a fixed
 * property name, the public environment and English messages, then adds both campaigns.
 */
package com.evvidor.galdevia.cyriria.utils

import com.sourcepoint.cmplibrary.creation.SpConfigDataBuilder
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage

/** Builds the Sourcepoint config: account, property and the GDPR / CCPA campaigns. */
internal object SpConfigAction : (SpConfigDataBuilder) -> Unit {

    override fun invoke(config: SpConfigDataBuilder) {
        config.accountId = SourcePointCMPHelper.ACCOUNT_ID
        config.propertyName = "cyriria.android.app"
        config.campaignsEnv = CampaignsEnv.PUBLIC
        config.messLanguage = MessageLanguage.ENGLISH
        with(config) {
            +(CampaignType.GDPR to listOf("location" to "EU"))
            +(CampaignType.CCPA to listOf("location" to "US"))
        }
    }
}
