/*
 * Carries optional url, html and displayMode strings that Gson reads from JSON keys of the same
 * names.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName

data class AdsWebViewData(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("html")
    val html: String? = null,
    @SerializedName("displayMode")
    val displayMode: String? = null
)
