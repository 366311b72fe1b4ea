/*
 * Builds on existing audio frame params, exposing the media thumbnail as an image and adding an
 * optional style.
 */
package com.evvidor.common.podcast

import com.news.screens.models.Image
import com.sylavel.galdevia.audio.params.AudioFrameParams

open class PodcastFrameParams(frameParams: AudioFrameParams) : AudioFrameParams(frameParams) {

    val image: Image?
        get() = media.thumbnail

    var style: String? = null

}
