/*
 * Gson-mapped guidelines title; the JSON "value" field is held as HTML text.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class CommunityGuidelinesTitleRemote(
    @SerializedName("value") val html: String
)
