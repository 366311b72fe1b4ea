/*
 * Implements SpotAdsManager by handing each call to LandaZoAdsScope. Every method except
 * getFlavorConfig forwards to the scope method of the same name with the same arguments;
 * getFlavorConfig maps onto getAdsConfig and filters its result before passing it on.
 */
package landaZo.core

import com.google.android.gms.ads.AdSize
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.inerfaces.SpotAdsManager

/**
 * The ads manager the screens use, over LandaZoAdsScope.
 */
internal class LandaZoAdsManager(private val adsScope: LandaZoAdsScope) : SpotAdsManager {

    /**
     * onAdConfigResult is called only when both the web-view config and the Pubmatic config are
     * non-null; when either is null that result is dropped and the caller hears nothing for it.
     */
    override fun getFlavorConfig(
        postId: String,
        pageUrl: String,
        onAdConfigResult: (LandaZoResponse<AdConfig>, Boolean, AdsWebViewConfig, PubmaticConfig) -> Unit
    ) = adsScope.getAdsConfig(postId, pageUrl) { adConfig, isMonetized, adsWebViewConfig, pubmaticConfig ->
        if (adsWebViewConfig != null && pubmaticConfig != null) {
            // Both configs are smart-cast to non-null here, matching the callback's non-null
            // parameter types.
            onAdConfigResult(adConfig, isMonetized, adsWebViewConfig, pubmaticConfig)
        }
    }

    override fun markAsShownInterstitialForConversation(postId: String) =
        adsScope.markAsShownInterstitialForConversation(postId)

    /**
     * This overload takes the error as an Int; the next one takes a nullable String, and both go
     * to the scope unchanged.
     */
    override fun trackEngineInitializeError(postId: String, adsError: Int) =
        adsScope.trackEngineInitializeError(postId, adsError)

    override fun trackEngineInitializeError(postId: String, adsError: String?) =
        adsScope.trackEngineInitializeError(postId, adsError)

    override fun trackEngineInitialized(postId: String, size: AdSize?, adType: AdType, adVendorName: AdVendorName) =
        adsScope.trackEngineInitialized(postId, size, adType, adVendorName)

    override fun trackEngineMonetizationLoaded(postId: String) = adsScope.trackEngineMonetizationLoaded(postId)

    override fun trackEngineWillInitialize(postId: String) = adsScope.trackEngineWillInitialize(postId)
}
