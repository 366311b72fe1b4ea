/*
 * Carries PubMatic ad identifiers read from the pubmatic_config JSON object nested in MobileSdk.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName

data class PubmaticConfig(
    @SerializedName("pub_id")
    val pubId: String,
    @SerializedName("ad_unit_id")
    val adUnitId: String,
    @SerializedName("profile_id")
    val profileId: Int
)
