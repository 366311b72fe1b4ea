/*
 * Gson model holding a display name, an app bundle id and a nullable reply_to reference.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class MetaData(
    @SerializedName("display_name") val displayName: String,
    @SerializedName("reply_to") val replyTo: Reply? = null,
    @SerializedName("app_bundle_id") val appBundleId: String
)
