package com.sylavel.galdevia.audio.api

import android.support.v4.media.session.MediaSessionCompat

/**
 * Same string as the default session tag.
 */
private const val TAG = "com.sylavel.galdevia.audio"

/**
 * Owns the [MediaSessionCompat] of the audio service: the session is created on first read and
 * released by [cleanup].
 */
interface MediaSessionManager {
    val mediaSession: MediaSessionCompat
    fun cleanup()
}
