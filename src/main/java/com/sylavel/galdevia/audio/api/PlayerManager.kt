package com.sylavel.galdevia.audio.api

import android.support.v4.media.session.MediaSessionCompat

/**
 * Gives a media session a player to control.
 */
interface PlayerManager {
    fun attachPlayer(mediaSession: MediaSessionCompat)
}
