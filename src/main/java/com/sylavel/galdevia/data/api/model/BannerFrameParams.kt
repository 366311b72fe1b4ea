/*
 * Describes a banner image together with the link target it opens.
 */
package com.sylavel.galdevia.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import java.io.Serializable

/**
 * A tappable image whose target is a web page or a file.
 */
open class BannerFrameParams : FrameParams {
    var image: Image? = null
    var target: Target? = null

    constructor() : super()

    constructor(from: BannerFrameParams) : super(from) {
        image = from.image?.let { Image(it) }
        // Target is rebuilt with its own copy constructor, which copies url and type.
        target = from.target?.let { Target(it) }
    }

    open class Target() : Serializable {
        var url: String? = null
        var type: TargetType? = null

        constructor(from: Target) : this() {
            url = from.url
            type = from.type
        }
    }
}
