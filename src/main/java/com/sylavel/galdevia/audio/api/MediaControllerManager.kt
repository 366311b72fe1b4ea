/*
 * Declares playback control over a media session: play, resume, pause and toggle commands, a check
 * for a media id, and a stateFlow of three playback states.
 */
package com.sylavel.galdevia.audio.api

import android.support.v4.media.MediaDescriptionCompat

import kotlinx.coroutines.flow.Flow

interface MediaControllerManager {

    fun bind()

    fun isMediaInSession(mediaId: String): Boolean

    fun play(media: MediaDescriptionCompat)

    fun resume()

    fun pause()

    fun togglePlayback()

    val stateFlow: Flow<PlaybackState>

    fun cleanup()

    sealed interface PlaybackState {
        object Playing : PlaybackState
        object Paused : PlaybackState
        object None : PlaybackState
    }
}
