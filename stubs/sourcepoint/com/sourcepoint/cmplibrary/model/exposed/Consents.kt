// Stand-in for Sourcepoint's consent model and property settings (called members only).
package com.sourcepoint.cmplibrary.model.exposed

import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage

class SPConsents(val gdpr: SPGDPRConsent?, val ccpa: SPCCPAConsent?)

class SPGDPRConsent(val consent: GDPRConsent)

class SPCCPAConsent(val consent: CCPAConsent)

class GDPRConsent(
    val applies: Boolean,
    val tcData: Map<String, Any?>,
    val grants: Map<String, GDPRPurposeGrants>
)

class GDPRPurposeGrants(val granted: Boolean)

class CCPAConsent(
    val uspstring: String,
    val rejectedVendors: List<String>
)

class SpConfig(
    val accountId: Int,
    val propertyId: Int,
    val propertyName: String,
    val campaignsEnv: CampaignsEnv,
    val messageLanguage: MessageLanguage,
    val messageTimeout: Long,
    val campaigns: List<Pair<CampaignType, List<Pair<String, String>>>>
)
