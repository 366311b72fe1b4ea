package com.sylavel.galdevia.video.api

import com.google.android.exoplayer2.PlaybackException

/**
 * Told by the video player view what its player does.
 */
interface VideoPlayerViewListener {
    fun onRenderedFirstFrame()

    fun onError(playbackException: PlaybackException)

    fun onEnded()

    fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float)
}
