/*
 * One ad slot of the ad config: code, component, id, name, server, size and type, each nullable so
 * any may be absent.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class AdTagRemote(
    @SerializedName("code") val code: String?,
    @SerializedName("component") val component: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("server") val server: String?,
    @SerializedName("size") val size: AdTagSizeRemote?,
    @SerializedName("type") val type: String?
)
