/*
 * An animated image part of a comment, typed "animation" through ContentType: the full-size URL
 * and dimensions plus a preview's URL and dimensions, all nullable.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.requests.ContentType

internal class GifContentType(
    @SerializedName("originalUrl") val url: String?,
    @SerializedName("originalHeight") val height: Int?,
    @SerializedName("originalWidth") val width: Int?,
    @SerializedName("previewUrl") val previewUrl: String?,
    @SerializedName("previewHeight") val previewHeight: Int?,
    @SerializedName("previewWidth") val previewWidth: Int?
) : ContentType("animation")
