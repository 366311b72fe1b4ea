/*
 * Result of starting single sign-on: success and auto-complete flags and an optional code_a value.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName

internal data class StartSSORemote(
    @SerializedName("success") val success: Boolean,
    @SerializedName("auto_complete") val autoComplete: Boolean,
    @SerializedName("code_a") val codeA: String?
)
