package com.sylavel.ads.google.adunits

/**
 * A banner ad unit of Google Ad Manager ("dfp-banner").
 */
open class DFPAdUnit : AdMobBannerAdUnit {
    constructor() : super()

    constructor(from: DFPAdUnit) : super(from)
}
