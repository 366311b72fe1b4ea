/*
 * Owns one ExoPlayer and ties it to one media session at a time. attachPlayer builds the player,
 * gets a connector for the session from the helper, links the connector to the player and
 * registers a controller callback. If that session is destroyed, or a different session is
 * attached, cleanup releases the player and drops the connector and the callback. The player,
 * connector and callback are shared state, and cleanup resets all three together.
 */
package com.sylavel.galdevia.audio.api.exoPlayer

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import timber.log.Timber

open class ExoPlayerManagerImpl(
    protected val context: Context,
    protected val connectorHelper: MediaSessionConnectorHelper,
    protected val analyticsListener: AnalyticsListener
) : ExoPlayerManager {

    /**
     * This is null before the first attach and after cleanup. Other code sees it read-only through
     * exoPlayer.
     */
    private var _exoPlayer: ExoPlayer? = null

    override val exoPlayer: ExoPlayer?
        get() = _exoPlayer

    protected open val audioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .build()

    protected var connector : MediaSessionConnector? = null
    protected var callback : MediaControllerCompat.Callback? = null

    /**
     * Creates a media session connector for the given session and establishes the link between it and the exoPlayer;
     */
    override fun attachPlayer(mediaSession: MediaSessionCompat) {
        var needToReCreate = false

        connector?.mediaSession?.run {
            // Attaching the same session twice returns early here, keeping the current player,
            // connector and callback.
            if (this === mediaSession) {
                Timber.e("MediaSession $mediaSession is already attached to ExoPlayer.")
                return
            }
            //Making sure we never try to re-use an existing player for a different media session;
            cleanup()
            //If we've already been attached to one player, it means this is a new session and we should re-create a player.
            needToReCreate = true
        }

        // When a different session was attached before, cleanup has already released the old
        // player. Both branches therefore build a fresh player and differ only in which
        // overridable method builds it.
        if (needToReCreate) {
            recreatePlayer()
        } else {
            _exoPlayer = createExoPlayer()
        }

        connector = connectorHelper.createMediaSessionConnector(mediaSession)
        connectPlayer()

        // The callback is stored so that cleanup can later unregister it from the same session's
        // controller.
        createCallback().also {
            mediaSession.controller.registerCallback(it)
            callback = it
        }
    }

    protected open inner class Callback: MediaControllerCompat.Callback() {
        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            cleanup()
        }
    }

    protected open fun createCallback(): MediaControllerCompat.Callback {
        return Callback()
    }

    protected open fun recreatePlayer() {
        _exoPlayer = createExoPlayer()
    }

    protected open fun createExoPlayer(): ExoPlayer {
        return SimpleExoPlayer.Builder(context)
            .setUseLazyPreparation(true)
            .build()
            .also { exoPlayer ->
                exoPlayer.setAudioAttributes(audioAttributes, true)
                exoPlayer.addAnalyticsListener(analyticsListener)
            }
    }

    protected open fun connectPlayer() {
        connector ?: return
        exoPlayer ?: return
        connectorHelper.connect(connector!!, exoPlayer!!)
    }

    protected open fun cleanup() {
        // The callback is unregistered through the connector's session, so this step must run
        // before connector is set to null, or the old callback would stay registered.
        exoPlayer?.release()
        _exoPlayer = null

        callback?.let { callback ->
            connector?.mediaSession?.controller?.unregisterCallback(callback)
        }
        callback = null

        connector = null
    }
}
