/*
 * The fields Gson reads from an upload reply: the image's width and height.
 */
package landaZo.core.utils

import com.google.gson.annotations.SerializedName

internal data class CloudinaryUploadResponse(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int
)
