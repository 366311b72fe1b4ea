/*
 * Declares what each ad source must implement: banner loading, interstitial preparation, view
 * cleanup and placeholder drawables. It is typed by the ad unit class it accepts, and adUnitType
 * keeps that class at runtime so callers can check a unit before passing it in.
 */
package com.sylavel.galdevia.ads.providers

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import com.sylavel.galdevia.ads.AdLoadListener
import com.sylavel.galdevia.ads.InterstitialLoadListener
import com.sylavel.galdevia.ads.adunits.AdUnit

abstract class AdProvider<T: AdUnit>(val adUnitType: Class<T>) {

    abstract fun loadAd(context: Context, adUnit: T, listener: AdLoadListener?): View

    abstract fun prepareInterstitialAd(
        context: Context,
        adUnit: T,
        listener: InterstitialLoadListener?
    )

    abstract fun cleanupAd(adView: View)

    abstract fun getPlaceholderResource(context: Context, adSize: String): Drawable
}
