/*
 * Gson model of a message: an id, a type string and a list of ContentRemote items.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class MessageRemote(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("content") val content: List<ContentRemote>
)
