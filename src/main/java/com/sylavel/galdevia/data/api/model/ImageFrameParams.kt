package com.sylavel.galdevia.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams

/**
 * A single image; a tap opens it full screen.
 */
open class ImageFrameParams : FrameParams {
    var image: Image? = null

    constructor() : super()

    constructor(from: ImageFrameParams) : super(from) {
        image = from.image?.let { Image(it) }
    }
}
