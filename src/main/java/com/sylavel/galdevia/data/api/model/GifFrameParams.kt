/*
 * Describes a GIF image and whether it plays automatically and loops.
 */
package com.sylavel.galdevia.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams

/**
 * An animated GIF, started automatically and looped when asked.
 */
open class GifFrameParams : FrameParams {
    var image: Image? = null
    /**
     * Read from the JSON keys "autoplay" and "loop"; both stay false when the keys are absent.
     */
    @SerializedName("autoplay")
    var isAutoPlay: Boolean = false
    @SerializedName("loop")
    var isLooping: Boolean = false

    constructor() : super()

    constructor(from: GifFrameParams) : super(from) {
        image = from.image?.let { Image(it) }
        isAutoPlay = from.isAutoPlay
        isLooping = from.isLooping
    }
}
