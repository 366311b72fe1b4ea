/*
 * Badge type and url from JSON; each is null when its key is absent.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class OWSubscriberBadgeConfiguration(
    @SerializedName("type") val type: String?,
    @SerializedName("url") val url: String?
)
