/*
 * Result of finishing single sign-on: success and auto-complete flags, an optional token and
 * network id, and the signed-in user.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.UserRemote

internal data class CompleteSSORemote(
    @SerializedName("success") val success: Boolean,
    @SerializedName("auto_complete") val autoComplete: Boolean,
    @SerializedName("token") val token: String?,
    @SerializedName("network_id") val networkId: String?,
    @SerializedName("user") val user: UserRemote
)
