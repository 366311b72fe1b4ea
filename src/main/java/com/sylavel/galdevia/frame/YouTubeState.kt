/*
 * Holds one snapshot of the embedded player: the video id, the player state and three timing
 * values, plus flags derived from the state. Builder collects the fields one by one and build
 * copies them into an immutable instance.
 */
package com.sylavel.galdevia.frame

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

/**
 * This is the state we have working with the Youtube Player
 */
data class YouTubeState(
    val videoId: String?,
    val state: PlayerConstants.PlayerState,
    val duration: Float,
    val position: Float,
    val buffered: Float
) {
    /**
     * True for PLAYING, PAUSED or BUFFERING, and false for any other state, including UNKNOWN.
     */
    val isLoaded get() = state == PlayerConstants.PlayerState.PLAYING ||
        state == PlayerConstants.PlayerState.PAUSED ||
        state == PlayerConstants.PlayerState.BUFFERING

    val isPaused get() = state == PlayerConstants.PlayerState.PAUSED

    val isPlaying get() = state == PlayerConstants.PlayerState.PLAYING

    class Builder {
        var videoId: String? = null
        /**
         * These defaults mean that building without setting anything gives a null id, UNKNOWN
         * state and isLoaded false.
         */
        var state = PlayerConstants.PlayerState.UNKNOWN
        var duration = 0f
        var position = 0f
        var buffered = 0f

        fun build(): YouTubeState {
            return YouTubeState(videoId, state, duration, position, buffered)
        }
    }
}
