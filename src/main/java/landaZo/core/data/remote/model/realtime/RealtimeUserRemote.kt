/*
 * Holds a user parsed from realtime JSON. Gson maps each snake_case key onto a property, and every
 * field except registered may be null.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName

internal data class RealtimeUserRemote(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("display_name") val displayName: String?,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("registered") val registered: Boolean,
    @SerializedName("image_id") val imageId: String?
)
