/*
 * The init part of config, read by Gson. Two keys contain dots, policy.force_register and
 * policy.allow_guests_to_like. Gson matches them as literal key names, not as nested objects, so
 * the JSON must hold them flat. policyForceRegister, ssoEnabled and policyAllowGuestsToLike are
 * non-null Booleans. Because Gson fills the fields without calling the constructor, a missing key
 * leaves them false. sortBy and giphyLevel may be null.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.domain.model.LandaZoConnect

data class Init(
    @SerializedName("brand_color") val brandColor: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("main_language") val mainLanguage: String?,
    @SerializedName("monetized") val monetized: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("policy.force_register") val policyForceRegister: Boolean,
    @SerializedName("sort_by") val sortBy: OWConversationSortOption?,
    @SerializedName("website_url") val websiteUrl: String?,
    @SerializedName("connect_networks") val connectNetworks: List<LandaZoConnect>,
    @SerializedName("sso_enabled") val ssoEnabled: Boolean,
    @SerializedName("giphy_level") val giphyLevel: String?,
    @SerializedName("policy.allow_guests_to_like") val policyAllowGuestsToLike: Boolean
)
