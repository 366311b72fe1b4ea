package com.sylavel.galdevia.ads.adunits

import java.io.Serializable

/**
 * One ad of an ad frame. [name] is the key of the provider that serves it, and the type key that
 * picks the ad unit class when the frame is parsed.
 */
open class AdUnit : Serializable {
    var name: String? = null
    var size: String? = null

    constructor()

    constructor(from: AdUnit) {
        name = from.name
        size = from.size
    }
}
