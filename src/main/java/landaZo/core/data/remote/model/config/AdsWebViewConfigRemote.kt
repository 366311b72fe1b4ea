/*
 * Web ad settings under the keys a to d, one optional AdsWebViewDataRemote per key.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

internal data class AdsWebViewConfigRemote(
    @SerializedName("a") val adsWebViewA: AdsWebViewDataRemote?,
    @SerializedName("b") val adsWebViewB: AdsWebViewDataRemote?,
    @SerializedName("c") val adsWebViewC: AdsWebViewDataRemote?,
    @SerializedName("d") val adsWebViewD: AdsWebViewDataRemote?
)
