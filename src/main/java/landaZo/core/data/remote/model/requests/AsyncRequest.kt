/*
 * Gson request body carrying a single host URL under the host_url key.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

internal data class AsyncRequest(
    @SerializedName("host_url")
    val hostUrl: String
)
