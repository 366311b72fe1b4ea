/*
 * Gson request body carrying a required access_token and an open_web_token that may be null.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

internal data class SingleUseTokenRequest(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("open_web_token") val owToken: String?
)
