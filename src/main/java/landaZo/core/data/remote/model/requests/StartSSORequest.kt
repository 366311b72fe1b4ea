/*
 * Gson request body with a required spot_id and a secret that defaults to null.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

internal data class StartSSORequest(
    @SerializedName("spot_id") val spotId: String,
    val secret: String? = null
)
