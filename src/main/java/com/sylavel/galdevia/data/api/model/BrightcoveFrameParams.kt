/*
 * Holds the settings for a Brightcove video frame: a video or playlist id, the publisher, the
 * inline and autoplay flags, and the ad request URLs. The copy constructor copies all of these.
 */
package com.sylavel.galdevia.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

open class BrightcoveFrameParams : FrameParams {
    var videoId: String? = null
    var playlistId: String? = null
    /**
     * Lateinit, so a copy made before it is set throws.
     */
    lateinit var publisher: String
    @SerializedName("inline")
    var isInline: Boolean = false
    @SerializedName("autoplay")
    var isAutoplay: Boolean = false
    var adRequestUrls: List<String>? = null

    constructor() : super()

    /**
     * Sets only the publisher and leaves every other field at its default.
     */
    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(from: String) : super() {
        this.publisher = from
    }

    constructor(from: BrightcoveFrameParams) : super(from) {
        videoId = from.videoId
        playlistId = from.playlistId
        publisher = from.publisher
        isInline = from.isInline
        isAutoplay = from.isAutoplay
        // toList makes a new list, so later changes to the source's list do not reach the copy.
        adRequestUrls = from.adRequestUrls?.toList()
    }
}
