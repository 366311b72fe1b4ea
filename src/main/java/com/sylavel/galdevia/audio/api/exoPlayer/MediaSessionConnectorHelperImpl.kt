/*
 * Sets up a media-session connector whose queue editor turns each added queue item into the
 * player's media item and prepares it. createMediaSessionConnector has to run first, since connect
 * takes the connector it returns.
 */
package com.sylavel.galdevia.audio.api.exoPlayer

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.sylavel.galdevia.audio.api.MediaModelTransform

/**
 * Default connector: an item added to the session's queue replaces what the player holds, which is
 * how [com.sylavel.galdevia.audio.api.MediaControllerManagerImpl.play] starts a new media.
 */
open class MediaSessionConnectorHelperImpl(
    protected val transform: MediaModelTransform
) : MediaSessionConnectorHelper {

    override fun createMediaSessionConnector(mediaSession: MediaSessionCompat): MediaSessionConnector =
        MediaSessionConnector(mediaSession).apply {
            setQueueEditor(QueueEditor())
        }

    override fun connect(connector: MediaSessionConnector, player: Player) {
        connector.setPlayer(player)
    }

    protected open inner class QueueEditor : MediaSessionConnector.QueueEditor {
        override fun onAddQueueItem(player: Player, description: MediaDescriptionCompat) {
            // setMediaItem replaces whatever items the player held with this one, and prepare
            // starts loading it.
            player.setMediaItem(transform.toMediaItem(description))
            player.prepare()
        }

        override fun onAddQueueItem(player: Player, description: MediaDescriptionCompat, index: Int) {
            // The index is ignored: an item inserted at any position replaces the current one
            // exactly as an appended item does.
            onAddQueueItem(player, description)
        }

        override fun onRemoveQueueItem(player: Player, description: MediaDescriptionCompat) {
            // Every item is cleared whichever description is passed in.
            player.clearMediaItems()
        }
    }
}
