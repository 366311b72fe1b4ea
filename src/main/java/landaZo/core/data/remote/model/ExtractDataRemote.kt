/*
 * Describes an extract record that Gson reads from JSON, with each snake_case key, such as
 * image_id or thumbnail_url, bound to a camelCase property; width and height are read as integers.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class ExtractDataRemote(
    @SerializedName("description") val description: String,
    @SerializedName("height") val height: Int,
    @SerializedName("image_id") val imageId: String,
    @SerializedName("service") val service: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String,
    @SerializedName("width") val width: Int
)
