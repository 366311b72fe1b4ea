package com.sylavel.galdevia.data.api.model

import com.news.screens.models.base.FrameParams
import com.sylavel.galdevia.ads.adunits.AdUnit

/**
 * An ad slot; the first of [providers] whose provider is registered serves it.
 */
open class AdFrameParams : FrameParams {
    var adUnitId: String? = null
    var providers: List<AdUnit>? = null

    constructor() : super()

    constructor(from: AdFrameParams) : super(from) {
        adUnitId = from.adUnitId
        providers = from.providers?.toList()
    }
}
