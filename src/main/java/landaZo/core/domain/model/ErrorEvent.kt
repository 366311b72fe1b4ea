package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * An error report: payload is a HttpExceptionPayload or a NativeExceptionPayload.
 */
data class ErrorEvent(
    @SerializedName("type") val type: String,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("spot_id") val spotId: String,
    @SerializedName("is_registered") val isRegistered: Boolean,
    @SerializedName("payload") val payload: Any
)
