// Stand-in for what Sourcepoint's consent library keeps on the device and what its servers hold for
// the property: the vendor list of each campaign and the reader's choice, and the consents built
// from them.
package com.sourcepoint.cmplibrary.consent

import android.content.Context
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.exposed.CCPAConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants
import com.sourcepoint.cmplibrary.model.exposed.SPCCPAConsent
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

internal class Choice(val id: String, val name: String, val purposes: List<String> = emptyList())

/**
 * The vendor lists of the app's property as the consent server keeps them: the vendors whose
 * grants the app reads, and for GDPR the purposes each of them uses.
 */
internal object VendorList {
    val purposes = listOf(
        Choice("1", "Store and access information on a device"),
        Choice("4", "Personalised ads and content"),
        Choice("8", "Measure content performance"),
        Choice("10", "Develop and improve products"))

    val gdpr = listOf(
        Choice("60eff2f8abfa0099fce3a9f3", "Urban Airship", listOf("1", "8")),
        Choice("5f4e1dcb3718f26e76a1344e", "Firebase Analytics", listOf("1", "8")),
        Choice("5ea300cabea91f9a513203f8", "Firebase Crashlytics", listOf("1", "10")),
        Choice("5f2ce6016c76ff718b19aa23", "Dianomi", listOf("1", "4")),
        Choice("5ed7a9a9e0e22001da9d52ad", "Adobe", listOf("1", "4", "8")),
        Choice("601ae39d13977e271d1ea8d3", "OpenWeb", listOf("1")),
        Choice("5eff0d77969bfa03746427eb", "Welredor", listOf("1", "8")),
        Choice("5eff43367867640481b0429a", "Comscore", listOf("1", "8")))

    val ccpa = listOf(
        Choice("60ca049b2b5a9a27de9c5fb4", "Urban Airship"),
        Choice("5e22104e6154f8616ea34a17", "Firebase Analytics"),
        Choice("6206ad8939a0700432d4c85e", "Firebase Crashlytics"),
        Choice("63657cdf6e107e0393ee8dd0", "Firebase Performance"),
        Choice("5f459844136a97255cf58b0a", "Dianomi"),
        Choice("6228bc05dbc831045609eae6", "Comscore"),
        Choice("5dcb0979fcf9313622020872", "Welredor"),
        Choice("60624069a2c2a02f017e4de4", "AppsFlyer"),
        Choice("60382474cd612b2b03ccdd43", "Megaphone"))
}

/**
 * The reader's choice per campaign: the purposes and vendors switched off. A campaign applies when
 * the property configures it and the system property sourcepoint.applies names it ("gdpr", "ccpa",
 * or both with a comma); by default none applies, as for a reader outside the EU and California.
 */
internal class ConsentStore(context: Context, private val config: SpConfig) {
    private val preferences = context.getSharedPreferences("sourcepoint." + config.propertyName, Context.MODE_PRIVATE)

    fun applying(): List<CampaignType> {
        val named = System.getProperty(SETTING, "").lowercase().split(',').map { it.trim() }
        return config.campaigns.map { it.first }.filter { it.name.lowercase() in named }.distinct()
    }

    fun answered(campaign: CampaignType): Boolean = preferences.contains(campaign.name)

    /** Every purpose and vendor of the campaign that the reader can switch. */
    fun choices(campaign: CampaignType): Set<String> =
        (if (campaign == CampaignType.GDPR) VendorList.purposes + VendorList.gdpr else VendorList.ccpa).map { it.id }.toSet()

    /** Until the reader answers, GDPR has everything off (opt in) and CCPA nothing (opt out). */
    fun switchedOff(campaign: CampaignType): Set<String> = preferences.getStringSet(campaign.name, null)
        ?: if (campaign == CampaignType.GDPR) choices(campaign) else emptySet()

    fun save(campaign: CampaignType, switchedOff: Set<String>) {
        preferences.edit().putStringSet(campaign.name, switchedOff).apply()
    }

    /** A campaign that does not apply consents to everything. */
    fun consents(): SPConsents {
        val applying = applying()
        val gdprApplies = CampaignType.GDPR in applying
        val gdprOff = if (gdprApplies) switchedOff(CampaignType.GDPR) else emptySet()
        val grants = VendorList.gdpr.associate { vendor ->
            vendor.id to GDPRPurposeGrants(vendor.id !in gdprOff && vendor.purposes.none { it in gdprOff })
        }
        val gdpr = GDPRConsent(gdprApplies, mapOf("IABTCF_gdprApplies" to if (gdprApplies) 1 else 0), grants)
        val ccpaApplies = CampaignType.CCPA in applying
        val rejected = if (ccpaApplies) VendorList.ccpa.map { it.id }.filter { it in switchedOff(CampaignType.CCPA) } else emptyList()
        val uspString = when {
            !ccpaApplies -> "1---"
            rejected.isEmpty() -> "1YNN"
            else -> "1YYN"
        }
        return SPConsents(SPGDPRConsent(gdpr), SPCCPAConsent(CCPAConsent(uspString, rejected)))
    }

    companion object {
        const val SETTING = "sourcepoint.applies"
    }
}
