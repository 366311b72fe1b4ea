/*
 * Holds the settings for an audio frame: the text, the media, a thumbnail and the player colours.
 * The copy constructor lets FrameParams copy the base fields first, then copies these ones,
 * building new Media and Image objects so that nested models are not shared with the source.
 */
package com.sylavel.galdevia.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.annotations.ColorString

open class AudioFrameParams : FrameParams {
    var title: String? = null
    var description: String? = null
    /**
     * Has no default. The copy constructor reads it, so the source must have media set before it
     * is copied, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var media: Media
    var thumbnail: Image? = null
    /**
     * The colour fields are kept as strings and marked ColorString for the library's type adapter.
     */
    @ColorString
    var trackProgressColor: String? = null
    @ColorString
    var trackBackgroundColor: String? = null
    @ColorString
    var trackSecondaryProgressColor: String? = null
    @ColorString
    var progressIndicatorColor: String? = null
    /**
     * Stays 0 when the JSON gives no height.
     */
    var progressBarHeight: Int = 0
    @ColorString
    var controlsBackground: String? = null
    @ColorString
    var controlsIconColor: String? = null

    constructor() : super()

    constructor(from: AudioFrameParams) : super(from) {
        title = from.title
        description = from.description
        media = Media(from.media)
        thumbnail = from.thumbnail?.let { Image(it) }
        trackProgressColor = from.trackProgressColor
        trackBackgroundColor = from.trackBackgroundColor
        trackSecondaryProgressColor = from.trackSecondaryProgressColor
        progressIndicatorColor = from.progressIndicatorColor
        progressBarHeight = from.progressBarHeight
        controlsBackground = from.controlsBackground
        controlsIconColor = from.controlsIconColor
    }
}
