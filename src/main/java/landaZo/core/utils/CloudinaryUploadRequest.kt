/*
 * Fields sent with a signed upload, each serialized by Gson under the key in its annotation, such
 * as api_key and public_id.
 */
package landaZo.core.utils

import com.google.gson.annotations.SerializedName

internal data class CloudinaryUploadRequest(
    @SerializedName("signature") val signature: String,
    @SerializedName("file") val file: String,
    @SerializedName("api_key") val apiKey: String,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("public_id") val publicId: String,
)
