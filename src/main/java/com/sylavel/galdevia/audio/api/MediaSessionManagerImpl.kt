/*
 * Lazily creates one MediaSessionCompat, activates it and attaches it to the player, then caches
 * it until cleanup deactivates, releases and forgets it, so the next read builds a fresh session.
 */
package com.sylavel.galdevia.audio.api

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.VisibleForTesting

internal open class MediaSessionManagerImpl(
    protected val context: Context,
    protected val playerManager: PlayerManager
) : MediaSessionManager {

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    var _mediaSession: MediaSessionCompat? = null

    protected open val mediaSessionTag = "com.sylavel.galdevia.audio"

    override fun cleanup() {
        // Goes through the getter, so calling cleanup with no live session first creates and
        // attaches one.
        mediaSession.apply {
            isActive = false
            release()
        }
        _mediaSession = null
    }

    protected open fun createMediaSession(): MediaSessionCompat =
        MediaSessionCompat(context, mediaSessionTag)

    override val mediaSession
        get() = _mediaSession ?: createMediaSession().apply {
            isActive = true
            // Cached before attachPlayer runs, so any read during attaching reuses this session.
            _mediaSession = this
            playerManager.attachPlayer(this)
        }
}
