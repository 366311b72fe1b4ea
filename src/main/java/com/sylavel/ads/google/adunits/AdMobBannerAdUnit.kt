package com.sylavel.ads.google.adunits

/**
 * A banner ad unit of AdMob ("admob-banner").
 */
open class AdMobBannerAdUnit : AdMobAdUnit {
    constructor() : super()

    constructor(from: AdMobBannerAdUnit) : super(from)
}
