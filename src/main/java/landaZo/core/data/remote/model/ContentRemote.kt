/*
 * Gson-mapped content block of a comment. Only type is non-nullable; every other field may be
 * absent.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON "url" field maps to previewUrl and is kept separate from originalUrl; both original
 * sizes are nullable.
 */
internal data class ContentRemote(
    @SerializedName("id") val id: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("type") val type: String,
    @SerializedName("url") val previewUrl: String?,
    @SerializedName("imageId") val imageId: String?,
    @SerializedName("originalWidth") val originalWidth: Int?,
    @SerializedName("originalHeight") val originalHeight: Int?,
    @SerializedName("originalUrl") val originalUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
)
