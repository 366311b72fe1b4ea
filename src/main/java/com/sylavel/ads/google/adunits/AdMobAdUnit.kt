package com.sylavel.ads.google.adunits

import com.sylavel.galdevia.ads.adunits.AdUnit

/**
 * An ad unit served by Google Mobile Ads.
 */
open class AdMobAdUnit : AdUnit {
    var unitId: String? = null
    var contentURL: String? = null

    constructor() : super()

    constructor(from: AdMobAdUnit) : super(from) {
        unitId = from.unitId
        contentURL = from.contentURL
    }
}
