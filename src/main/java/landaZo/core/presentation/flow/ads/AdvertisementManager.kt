/*
 * Declares the ad operations a screen relies on: load the ad configuration for a post, then show
 * banner, interstitial or web banner ads for a chosen provider. Two LiveData streams report back
 * to the screen, one when a configuration has arrived and one when an ad asks to open a URL.
 */
package landaZo.core.presentation.flow.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

import androidx.lifecycle.LiveData

import com.google.android.gms.ads.AdSize

import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.model.AdTagComponent
import landaZo.core.domain.model.config.AdsWebViewData

internal interface AdvertisementManager {
    val openUrlLiveData: LiveData<String>
    val adConfigLoadedLiveData: LiveData<Unit>
    fun loadConfiguration(postId: String, pageUrl: String)
    fun loadInterstitialAdIfNeed(
        activityContext: Context,
        postId: String,
        provider: AdProviderType,
        actionAfterShowingAd: () -> Unit
    )

    fun showBannerAd(
        activityContext: Context,
        parentLayout: ViewGroup,
        provider: AdProviderType,
        bannerSize: Array<AdSize>,
        componentTag: AdTagComponent,
        onAdLoaded: () -> Unit
    )

    /**
     * The first callback reports that an interstitial is about to appear; the second lets the
     * caller continue its own flow once ad handling is over.
     */
    fun showInterstitialAdIdNeed(
        activity: Activity,
        provider: AdProviderType,
        onInterstitialBecomeVisible: () -> Unit,
        actionAfterShowingAd: () -> Unit
    )

    fun webviewAdDidLoad()
    fun createWebBannerView(info: AdsWebViewData?): WebView?
    fun onDestroy()
}
