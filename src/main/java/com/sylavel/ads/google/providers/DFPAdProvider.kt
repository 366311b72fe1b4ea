package com.sylavel.ads.google.providers

import com.google.android.gms.ads.AdSize
import com.sylavel.ads.google.adunits.DFPAdUnit

/**
 * Serves "dfp-banner" ad units; Ad Manager unit ids load in the same banner view as AdMob ones.
 */
open class DFPAdProvider<T : DFPAdUnit>(
    adUnitType: Class<T>,
    isDevMode: Boolean,
    adSizeMappings: Map<String, AdSize>
) : AdMobBannerAdProvider<T>(adUnitType, isDevMode, adSizeMappings)
