/*
 * Shows an interstitial when an article is selected, using rules that subclasses supply by
 * overriding the two open methods. onArticleSelected first asks shouldShowInterstitialAd. It then
 * takes the first ad unit whose name maps to a provider in the config's ad manager, and has that
 * provider load the ad.
 */
package com.sylavel.galdevia.ui.article

import android.app.Activity
import android.content.Context
import com.news.screens.models.base.VendorExtensions
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.ads.Interstitial
import com.sylavel.galdevia.ads.InterstitialLoadListener
import com.sylavel.galdevia.ads.adunits.AdUnit
import com.sylavel.galdevia.ads.providers.AdProvider
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Shows an interstitial ad when [shouldShowInterstitialAd] says so: the first of the ad units whose
 * provider is registered in the config's ad manager loads it. Without an app's rules no ad shows.
 */
open class BaseInterstitialTrigger(
    protected val context: Context,
    protected val appConfig: NKAppConfig
) : InterstitialTrigger {

    open fun getInterstitialAdUnits(vendorExtensions: VendorExtensions?): List<AdUnit> = emptyList()

    open fun shouldShowInterstitialAd(context: Context, position: Int, vendorExtensions: VendorExtensions?): Boolean =
        false

    override fun onArticleSelected(activity: Activity, position: Int, vendorExtensions: VendorExtensions?) {
        if (!shouldShowInterstitialAd(activity, position, vendorExtensions)) return
        val adManager = appConfig.adManager ?: return
        // Skips units with a null name or a name the ad manager has no provider for. If no unit is
        // left, nothing loads.
        val adUnit = getInterstitialAdUnits(vendorExtensions)
            .firstOrNull { unit -> unit.name?.let(adManager::getProvider) != null }
            ?: return
        @Suppress("UNCHECKED_CAST")
        val provider = adManager.getProvider(adUnit.name!!) as AdProvider<AdUnit>
        val activityReference = WeakReference(activity)
        provider.prepareInterstitialAd(activity, adUnit, object : InterstitialLoadListener {
            override fun onInterstitialLoaded(interstitial: Interstitial) {
                // The activity is held only weakly while the ad loads. The ad shows only if the
                // activity still exists and is not finishing.
                activityReference.get()?.takeUnless { it.isFinishing }?.let(interstitial::show)
            }

            override fun onInterstitialLoadError() {
                Timber.w("Interstitial %s did not load", adUnit.name)
            }
        })
    }
}
