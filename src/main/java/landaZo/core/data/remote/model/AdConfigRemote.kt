/*
 * Ad setup returned for a post: geo, monetization id, a success flag and the tags describing each
 * ad slot.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class AdConfigRemote(
    @SerializedName("geo") val geo: String?,
    @SerializedName("monetization_id") val monetizationId: String?,
    @SerializedName("success") val success: Boolean,
    @SerializedName("tags") val tags: List<AdTagRemote>?
)
