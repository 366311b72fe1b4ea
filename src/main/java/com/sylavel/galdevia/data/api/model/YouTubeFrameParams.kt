/*
 * Holds YouTube frame settings that Gson fills from JSON, and can be copied from another instance.
 */
package com.sylavel.galdevia.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

open class YouTubeFrameParams : FrameParams {
    var videoId: String? = null

    /**
     * The JSON keys are "inline" and "autoplay", not the property names.
     */
    @SerializedName("inline")
    var isInline: Boolean = false

    @SerializedName("autoplay")
    var isAutoplay: Boolean = false

    constructor() : super()

    /**
     * Hands from to the base constructor first, then copies the three YouTube fields, so a null
     * videoId stays null in the copy.
     */
    constructor(from: YouTubeFrameParams) : super(from) {
        videoId = from.videoId
        isInline = from.isInline
        isAutoplay = from.isAutoplay
    }
}
