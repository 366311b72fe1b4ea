package com.sylavel.galdevia.ads

/**
 * Told whether an interstitial ad loaded.
 */
interface InterstitialLoadListener {
    fun onInterstitialLoaded(interstitial: Interstitial)
    fun onInterstitialLoadError()
}
