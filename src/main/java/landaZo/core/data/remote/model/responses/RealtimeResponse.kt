/*
 * Internal Gson model of a realtime reply: data that may be null, plus next_fetch and timestamp
 * values as longs.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.realtime.RealtimeDataRemote

internal data class RealtimeResponse(
    @SerializedName("data") val data: RealtimeDataRemote?,
    @SerializedName("next_fetch") val nextFetchTime: Long,
    @SerializedName("timestamp") val serverTime: Long
)
