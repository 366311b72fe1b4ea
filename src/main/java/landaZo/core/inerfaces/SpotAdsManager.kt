/*
 * Declares the ad operations an ads manager provides: fetching flavor config for a post and page,
 * and tracking engine lifecycle events keyed by post id.
 */
package landaZo.core.inerfaces

import com.google.android.gms.ads.AdSize
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.PubmaticConfig

public interface SpotAdsManager {
    /**
     * Results come through the callback rather than a return value, together with a Boolean and
     * the web view and Pubmatic configs.
     */
    public fun getFlavorConfig(
        postId: String,
        pageUrl: String,
        onAdConfigResult: (LandaZoResponse<AdConfig>, Boolean,
                           AdsWebViewConfig,
                           PubmaticConfig) -> Unit
    )

    public fun markAsShownInterstitialForConversation(postId: String)
    /**
     * Overloaded so an initialization error can be reported either as an integer code or as a
     * nullable message.
     */
    public fun trackEngineInitializeError(postId: String, adsError: Int)
    public fun trackEngineInitializeError(postId: String, adsError: String?)
    public fun trackEngineInitialized(postId: String, size: AdSize? = null, adType: AdType, adVendorName: AdVendorName)
    public fun trackEngineMonetizationLoaded(postId: String)
    public fun trackEngineWillInitialize(postId: String)
}
