/*
 * Gson-mapped ad web-view settings: an optional url, inline html and display mode, each defaulting
 * to null.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

internal data class AdsWebViewDataRemote(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("html")
    val html: String? = null,
    @SerializedName("displayMode")
    val displayMode: String? = null
)
