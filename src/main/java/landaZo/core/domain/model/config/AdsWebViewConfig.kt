/*
 * Four optional web-view ad entries, read from the JSON keys a to d. Each is null when its key is
 * missing.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName

data class AdsWebViewConfig(
    @SerializedName("a") val adsWebViewA: AdsWebViewData?,
    @SerializedName("b") val adsWebViewB: AdsWebViewData?,
    @SerializedName("c") val adsWebViewC: AdsWebViewData?,
    @SerializedName("d") val adsWebViewD: AdsWebViewData?
)
