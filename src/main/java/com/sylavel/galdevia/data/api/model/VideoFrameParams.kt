/*
 * Holds the settings for a video frame: the source url, a thumbnail image, a description text, and
 * the inline and autoplay flags. The copy constructor rebuilds the thumbnail and description, so a
 * copy does not share them with its source.
 */
package com.sylavel.galdevia.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class VideoFrameParams : FrameParams {
    var url: String? = null
    var thumbnail: Image? = null
    var description: Text? = null

    /**
     * The JSON keys "inline" and "autoplay" map to the is-prefixed properties here and below.
     */
    @SerializedName("inline")
    var isInline: Boolean = false

    @SerializedName("autoplay")
    var isAutoPlay: Boolean = false

    constructor() : super()

    constructor(from: VideoFrameParams) : super(from) {
        url = from.url
        thumbnail = from.thumbnail?.let {
            Image(it)
        }
        description = from.description?.let {
            Text(it)
        }
        isInline = from.isInline
        isAutoPlay = from.isAutoPlay
    }
}
