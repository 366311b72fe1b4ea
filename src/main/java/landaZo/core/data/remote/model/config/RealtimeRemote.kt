/*
 * Holds the realtime start timeout, in milliseconds, read from JSON by Gson.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

internal data class RealtimeRemote(
    @SerializedName("start_timeout_milliseconds")
    val startTimeoutMilliseconds: Int
)
