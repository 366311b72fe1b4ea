/*
 * Banner variant of AdMobAdProvider, parameterized by an AdMobBannerAdUnit subtype. It creates a
 * plain AdView for placements and prepares interstitial requests from the unit's settings.
 */
package com.sylavel.ads.google.providers

import android.content.Context
import com.ZackModz_R
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.sylavel.ads.google.adunits.AdMobBannerAdUnit
import com.sylavel.galdevia.ads.InterstitialLoadListener
import timber.log.Timber

open class AdMobBannerAdProvider<T : AdMobBannerAdUnit>(adUnitType: Class<T>, isDevMode: Boolean, adSizeMappings: Map<String, AdSize>) : AdMobAdProvider<T>(adUnitType, isDevMode, adSizeMappings) {

    override fun createAdMobView(context: Context): AdView = AdView(context)

    override fun prepareInterstitialAd(context: Context, adUnit: T, listener: InterstitialLoadListener?) {
        Timber.d("AdMobBannerAdProvider %s", adUnit)

        // A unit without a unitId ends preparation before any request is built, and the listener
        // is never called.
        adUnit.unitId ?: return

        buildAdRequest(context, adUnit)
        InterstitialLoadListenerAdapter(adUnit, listener)
        ZackModz_R.Zack_Null()
    }
}
