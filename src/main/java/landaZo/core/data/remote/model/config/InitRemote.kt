/*
 * Gson-bound model of the init config, covering branding color, main language, monetization,
 * policy flags, default sort, connect networks, SSO and giphy level. Only connectNetworks is
 * nullable.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.OWConversationSortOption

/**
 * Gson treats a dotted SerializedName such as policy.force_register as one literal key, not as a
 * path into a nested policy object.
 */
internal data class InitRemote(
    @SerializedName("brand_color")
    val brandColor: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("main_language")
    val mainLanguage: String,
    @SerializedName("monetized")
    val monetized: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("policy.force_register")
    val policyForceRegister: Boolean,
    @SerializedName("policy.allow_guests_to_like")
    val policyAllowGuestsToLike: Boolean,
    @SerializedName("sort_by")
    val sortBy: OWConversationSortOption,
    @SerializedName("website_url")
    val websiteUrl: String,
    @SerializedName("connect_networks")
    val connectNetworks: List<String>?,
    @SerializedName("sso_enabled")
    val ssoEnabled: Boolean,
    @SerializedName("giphy_level")
    val giphyLevel: String
)
