/*
 * Holds the pubmatic ad identifiers nested under the pubmatic_config key, with profile_id read as
 * an integer.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

internal data class PubmaticConfigRemote(
    @SerializedName("pub_id")
    val pubId: String,
    @SerializedName("ad_unit_id")
    val adUnitId: String,
    @SerializedName("profile_id")
    val profileId: Int
)
