/*
 * Gson-mapped realtime settings, holding only the start timeout in milliseconds.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName

data class RealtimeConfig(
    @SerializedName("start_timeout_milliseconds")
    val startTimeoutMilliseconds: Int,
)
