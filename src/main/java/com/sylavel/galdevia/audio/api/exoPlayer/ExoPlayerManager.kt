package com.sylavel.galdevia.audio.api.exoPlayer

import com.google.android.exoplayer2.ExoPlayer
import com.sylavel.galdevia.audio.api.PlayerManager

/**
 * A [PlayerManager] whose player is an [ExoPlayer]; null until a session is attached.
 */
interface ExoPlayerManager : PlayerManager {
    val exoPlayer: ExoPlayer?
}
