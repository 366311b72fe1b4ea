/*
 * Gson shape of a response carrying one single-use token string.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName

internal data class SingleUseTokenResponse(@SerializedName("single_use_token") val singleUseToken: String)
