/*
 * Copies the inline YouTube player's callbacks into one builder and rebuilds state after each one,
 * so readers see every value reported so far. For example, after onVideoId and then
 * onCurrentSecond(12.5f), state holds both the id and position 12.5.
 */
package com.sylavel.galdevia.frame

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Keeps the last reported state of an inline YouTube player, so a rebound frame does not load
 * the video that is already in the player.
 */
open class NKYouTubeListener : AbstractYouTubePlayerListener() {
    private val builder = YouTubeState.Builder()

    /**
     * This is built from the untouched builder at construction, and only the callbacks below
     * replace it, since the setter is private.
     */
    var state: YouTubeState = builder.build()
        private set

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        builder.videoId = videoId
        state = builder.build()
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // The parameter shadows the property, so this.state is needed to replace the snapshot.
        builder.state = state
        this.state = builder.build()
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        builder.duration = duration
        state = builder.build()
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        builder.position = second
        state = builder.build()
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
        builder.buffered = loadedFraction
        state = builder.build()
    }
}
