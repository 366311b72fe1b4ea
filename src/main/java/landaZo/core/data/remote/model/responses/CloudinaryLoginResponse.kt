/*
 * Gson model carrying one signature string from a login response.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName

data class CloudinaryLoginResponse(
    @SerializedName("signature") val signature: String
)
