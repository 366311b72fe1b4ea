/*
 * Loads a per-post ad configuration and uses it to build and show banner, interstitial and
 * web-banner ads for the DFP provider. loadConfiguration must run first, because it sets the post
 * id and the monetization flag that the other paths read. Banners go through showBanner,
 * createBannerView and loadBannerAd. Interstitials are held in a field until shown, and their
 * dismissal clears that field. Every path reports its lifecycle through SpotAdsManager tracking
 * calls. Web banners pass clicked links back to the screen through openUrlLiveData.
 */
package landaZo.core.presentation.flow.ads

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.lifecycle.MutableLiveData

import com.ZackModz_R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

import javax.inject.Inject

import landaZo.core.R
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.AdTagComponent
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.inerfaces.SpotAdsManager
import landaZo.core.utils.convertDpToPx
import landaZo.core.utils.logger.OWLogLevel
import landaZo.core.utils.logger.OWLogger

internal class AdvertisementManagerImpl @Inject constructor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val adsManager: SpotAdsManager,
    private val appContext: Context
) : AdvertisementManager {

    /**
     * Assigned only by loadConfiguration, so reading it before that call throws
     * UninitializedPropertyAccessException; the banner, web banner and webviewAdDidLoad paths all
     * read it.
     */
    private lateinit var postId: String
    /**
     * Replaced on every createBannerView call while monetized; its ad size also decides the height
     * of web banners.
     */
    private var adView: AdManagerAdView? = null
    /**
     * A non-null value means an interstitial is ready, and showInterstitial branches on this; it
     * is cleared when the ad is dismissed, so each loaded ad shows at most once.
     */
    private var interstitialAd: AdManagerInterstitialAd? = null
    private var adConfig: AdConfig? = null
    /**
     * Stays false until a successful configuration arrives; it gates banner creation and
     * interstitial loading and showing.
     */
    private var isMonetized = false
    /**
     * createWebBannerView only checks whether this is null; its contents are not read here.
     */
    private var preConversationBannerConfig: AdsWebViewConfig? = null
    private var pubmaticConfig: PubmaticConfig? = null

    /**
     * Filled with postValue, so web view callbacks may post it from any thread.
     */
    override val openUrlLiveData: MutableLiveData<String> = MutableLiveData<String>()
    override val adConfigLoadedLiveData: MutableLiveData<Unit> = MutableLiveData<Unit>()

    /**
     * Returns null when the post is not monetized or no banner tag exists for the component, for
     * example when isMonetized is true but the tag is "". The returned view has its ad unit id
     * set.
     */
    private fun createBannerView(bannerSize: Array<AdSize>, componentTag: AdTagComponent): View? {
        return if (isMonetized) {
            adView = AdManagerAdView(appContext).apply {
                setAdSizes(*bannerSize)
            }

            val bannerTag = adConfig?.getBannerTag(componentTag)
            // The banner view is only returned when a banner tag is configured
            if (!bannerTag.isNullOrEmpty()) {
                adView?.adUnitId = bannerTag
                adView
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Tracks the engine start, then attaches a listener to the current adView. A load reports
     * success with the view's size, and a failure logs and reports the error code.
     */
    private fun loadBannerAd(onBannerLoaded: () -> Unit) {
        AdManagerAdRequest.Builder()
            .addCustomTargeting("bannerConvSdkSpotId", sharedPreferencesProvider.getSpotId())
            .build()
            .also {
                trackEngineStart(postId)
                if (adView != null) {
                    ZackModz_R.Zack_Null()
                }
                adView?.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        OWLogger.log(OWLogLevel.ERROR, "Load banner failed: $error")
                        adsManager.trackEngineInitializeError(postId, error.code)
                    }

                    override fun onAdLoaded() {
                        // The caller's callback runs before the success tracking call.
                        onBannerLoaded()
                        adsManager.trackEngineInitialized(
                            postId,
                            adView?.adSize,
                            AdType.BANNER,
                            AdVendorName.DFP
                        )
                    }
                }
            }
    }

    /**
     * Builds a request targeted by spot id, tracks the start, then looks up the interstitial tag
     * code.
     */
    private fun loadInterstitialAd(postId: String, actionAfterShowingAd: () -> Unit) {
        AdManagerAdRequest.Builder()
            .addCustomTargeting(
                "interConvSdkSpotId",
                sharedPreferencesProvider.getSpotId()
            )
            .build()
            .also {
                trackEngineStart(postId)
                // Takes the code of the first tag whose component is "sdk_interstitial", falling
                // back to "" when there is no configuration or no matching tag.
                val interstitialAdTagId = adConfig?.tags?.firstOrNull { tag ->
                    tag.component == "sdk_interstitial"
                }?.code
                    ?: ""

                object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdLoaded(loadedInterstitialAd: AdManagerInterstitialAd) {
                        ZackModz_R.Zack_Null()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        OWLogger.log(OWLogLevel.ERROR, "onAdFailedToLoad: $adError")
                        adsManager.trackEngineInitializeError(postId, adError.code)
                    }
                }
                ZackModz_R.Zack_Null()
            }
    }

    /**
     * Stores the ad and reports it as initialized with no size, since interstitials have no banner
     * size. It then wires the full-screen callbacks that mark the conversation as shown and
     * continue the caller's flow on dismissal.
     */
    private fun onInterstitialLoaded(
        interstitialAd: AdManagerInterstitialAd,
        actionAfterShowingAd: () -> Unit
    ) {
        this.interstitialAd = interstitialAd
        adsManager.trackEngineInitialized(postId, null, AdType.INTERSTITIAL, AdVendorName.DFP)
        this.interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Cleared before the action runs, so a later showInterstitial finds no ad and
                // calls actionAfterShowingAd directly.
                this@AdvertisementManagerImpl.interstitialAd = null
                actionAfterShowingAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Only logs; actionAfterShowingAd is not called on this path.
                OWLogger.log(OWLogLevel.ERROR, "FailedToShowFullScreenContent: $adError")
            }

            override fun onAdShowedFullScreenContent() {
                adsManager.markAsShownInterstitialForConversation(postId)
            }
        }
    }

    private fun showBanner(
        parentLayout: ViewGroup,
        bannerSize: Array<AdSize>,
        componentTag: AdTagComponent,
        onAdLoaded: () -> Unit
    ) {
        val bannerView = createBannerView(bannerSize, componentTag)
        // Clearing first keeps repeated calls from stacking banners; with no banner view the
        // parent ends up empty and its visibility is left unchanged.
        parentLayout.removeAllViews()
        bannerView?.let {
            parentLayout.visibility = View.VISIBLE
            parentLayout.addView(it)
            loadBannerAd(onAdLoaded)
        }
    }

    private fun showInterstitial(
        activity: Activity,
        onInterstitialBecomeVisible: () -> Unit,
        actionAfterShowingAd: () -> Unit
    ) {
        // With no ready ad, the caller's action runs at once so its flow is never blocked waiting
        // for an ad.
        if (interstitialAd != null) {
            onInterstitialBecomeVisible()
            if (interstitialAd != null) {
                ZackModz_R.Zack_Null()
            }
        } else {
            actionAfterShowingAd()
        }
    }

    /**
     * Shared by the banner, interstitial and web banner paths; the monetization-loaded event is
     * always sent before will-initialize.
     */
    private fun trackEngineStart(postId: String) {
        adsManager.trackEngineMonetizationLoaded(postId)
        adsManager.trackEngineWillInitialize(postId)
    }

    /**
     * Returns null unless a web banner configuration was loaded and info is non-null.
     */
    override fun createWebBannerView(info: AdsWebViewData?): WebView? {
        return if (preConversationBannerConfig != null && info != null) {
            WebView(appContext).apply {
                // The default height comes from a dimension resource and is overridden by the
                // current banner's size. For example, a 250 dp AdSize height becomes
                // convertDpToPx(250) pixels. The width always comes from the dimension resource.
                var adsHeight =
                    appContext.resources.getDimensionPixelSize(R.dimen.landazo_core_banner_ads_height)
                adView?.adSize?.let {
                    adsHeight = appContext.convertDpToPx(it.height)
                }

                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
                this.layoutParams = FrameLayout.LayoutParams(
                    appContext.resources.getDimensionPixelSize(R.dimen.landazo_core_banner_ads_width),
                    adsHeight,
                    Gravity.CENTER
                )
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                    }

                    // Returning true stops the WebView from navigating; the URL, possibly null, is
                    // handed to the screen through openUrlLiveData instead.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        openUrlLiveData.postValue(url)
                        return true
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        // Any resource error reported by the WebView sends the same fixed message,
                        // without the error details.
                        adsManager.trackEngineInitializeError(postId, "Some error inside ads WebView")
                    }
                }

                // Enabled so that scripted ad content can run inside the banner.
                settings.javaScriptEnabled = true

                trackEngineStart(postId)
                // A url takes priority over html; when both are null nothing is loaded, although
                // the start was already tracked.
                when {
                    info.url != null -> loadUrl(info.url)
                    info.html != null -> {
                        loadData(info.html, "text/html; charset=utf-8", "UTF-8")
                    }
                }
            }
        } else {
            null
        }
    }

    override fun loadConfiguration(postId: String, pageUrl: String) {
        // postId is set before the request, so it is available even if the configuration fails.
        this.postId = postId
        adsManager.getFlavorConfig(
            postId,
            pageUrl
        ) { adConfig: LandaZoResponse<AdConfig>,
            isMonetized: Boolean,
            preConversationBannerConfig: AdsWebViewConfig?,
            pubmaticConfig: PubmaticConfig ->
            if (adConfig is LandaZoResponse.Success) {
                this.adConfig = adConfig.data
                this.isMonetized = isMonetized
                this.preConversationBannerConfig = preConversationBannerConfig
                this.pubmaticConfig = pubmaticConfig
                adConfigLoadedLiveData.postValue(Unit)
            }
        }
    }

    override fun loadInterstitialAdIfNeed(
        activityContext: Context,
        postId: String,
        provider: AdProviderType,
        actionAfterShowingAd: () -> Unit
    ) {
        // Does nothing when not monetized, and only the DFP provider starts a load.
        if (!isMonetized) {
            return
        }
        when (provider) {
            AdProviderType.DFP -> loadInterstitialAd(postId, actionAfterShowingAd)
            else -> Unit
        }
    }

    override fun onDestroy() {
    }

    override fun showBannerAd(
        activityContext: Context,
        parentLayout: ViewGroup,
        provider: AdProviderType,
        bannerSize: Array<AdSize>,
        componentTag: AdTagComponent,
        onAdLoaded: () -> Unit
    ) {
        // Monetization is not checked here; createBannerView returns null for non-monetized posts,
        // which leaves the parent emptied. Other providers are ignored.
        when (provider) {
            AdProviderType.DFP -> showBanner(parentLayout, bannerSize, componentTag, onAdLoaded)
            else -> Unit
        }
    }

    override fun showInterstitialAdIdNeed(
        activity: Activity,
        provider: AdProviderType,
        onInterstitialBecomeVisible: () -> Unit,
        actionAfterShowingAd: () -> Unit
    ) {
        // For non-monetized posts the caller's flow continues at once, without the visible
        // callback.
        if (!isMonetized) {
            actionAfterShowingAd()
            return
        }

        when (provider) {
            AdProviderType.DFP -> showInterstitial(
                activity,
                onInterstitialBecomeVisible,
                actionAfterShowingAd
            )
            else -> Unit
        }
    }

    /**
     * Reports a VIDEO ad from ANIVIEW as initialized; this needs postId to have been set by
     * loadConfiguration.
     */
    override fun webviewAdDidLoad() {
        adsManager.trackEngineInitialized(postId, null, AdType.VIDEO, AdVendorName.ANIVIEW)
    }

    companion object
}
