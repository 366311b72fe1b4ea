/*
 * Shows the media notification by binding ExoPlayer's PlayerNotificationManager to a media
 * session. notifyFor builds a notification manager whose adapter reads the title, text and artwork
 * from the session's metadata. It then registers a controller callback that attaches the player
 * while playback is buffering, playing or paused, and detaches it when playback stops, resets or
 * the session is destroyed. Posted notifications go to the caller's listener, and a dismissal by
 * the user sends the cancel intent. Only an ExoPlayerManager is accepted, because the notification
 * needs the concrete ExoPlayer.
 */
package com.sylavel.galdevia.audio.api.exoPlayer

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.galdevia.audio.AudioConfig
import com.sylavel.galdevia.audio.R
import com.sylavel.galdevia.audio.api.AudioIntentHelper
import com.sylavel.galdevia.audio.api.BaseMediaNotificationHelper
import com.sylavel.galdevia.audio.api.MediaNotificationHelper
import com.sylavel.galdevia.audio.api.PlayerManager
import timber.log.Timber

/**
 * Creates and manages notification using ExoPlayer's [PlayerNotificationManager].
 *
 * As the notification needs to be created and plugged to ExoPlayer based on which [MediaController]
 * was updated, we register a session callback. In the callback we react to changes in playback state
 * and plug/unplug the notification as needed.
 */
open class ExoPlayerNotificationHelper(context: Context,
                                       audioConfig: AudioConfig,
                                       versionChecker: VersionChecker,
                                       audioIntentHelper: AudioIntentHelper,
                                       protected val imageLoader: ImageLoader):

    BaseMediaNotificationHelper(context, audioConfig, versionChecker, audioIntentHelper) {

    override fun notifyFor(
        notificationId: Int,
        mediaSession: MediaSessionCompat,
        playerManager: PlayerManager,
        listener: MediaNotificationHelper.NotificationListener?,
    ) {
        // Any other PlayerManager fails here, before any notification manager or callback is
        // created or registered.
        if (playerManager !is ExoPlayerManager)
            throw IllegalArgumentException(
                "ExoPlayerNotification helper requires ExoPlayer. " +
                    "Please use implementation of ${ExoPlayerManager::class.simpleName} " +
                    "instead of ${playerManager::class.simpleName}"
            )

        // No player is set yet, so nothing is shown until the callback sees a buffering, playing
        // or paused state.
        val playerNotificationManager = createPlayerNotificationManager(
            notificationId = notificationId,
            adapter = Adapter(mediaSession),
            listener = listener?.let { ExoNotificationListener(it) },
        ).also {
            it.setMediaSessionToken(mediaSession.sessionToken)
        }

        // Every call registers a new callback, each tied to its own notification manager.
        mediaSession.controller.registerCallback(createCallback(playerManager, playerNotificationManager))
    }

    protected open fun createPlayerNotificationManager(
        notificationId: Int,
        adapter: PlayerNotificationManager.MediaDescriptionAdapter,
        listener: PlayerNotificationManager.NotificationListener?
    ): PlayerNotificationManager {

        val builder = PlayerNotificationManager.Builder(
            context, notificationId, channelId, adapter
        ).apply {
            // Without a listener, notification posts and cancellations are not reported back to
            // the caller.
            if (listener != null) setNotificationListener(listener)
        }

        return builder.build().apply {
            setVisibility(notificationVisibility)
            setSmallIcon(iconRes)
            colorRes?.let { setColor(ContextCompat.getColor(context, it)) }
            setUseChronometer(true)
            setUseNextAction(true)
            setUsePreviousAction(true)
        }
    }



    protected open fun createCallback(exoPlayerManager: ExoPlayerManager,
                                      notificationManager: PlayerNotificationManager
    ): MediaControllerCompat.Callback {
        return Callback(exoPlayerManager, notificationManager)
    }

    /**
     * As the notification needs to be created and plugged to ExoPlayer based on which [MediaController]
     * was updated, we register a session callback. In the callback we react to changes in playback
     * state and plug/unplug the notification as needed.
     */
    protected open class Callback(
        protected val exoPlayerManager: ExoPlayerManager,
        protected val notificationManager: PlayerNotificationManager
    ) : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            // A null state falls into the else branch and changes nothing. Other states, such as
            // error, are ignored too, so the notification keeps whatever player it already has.
            when (state?.state) {
                PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.STATE_STOPPED -> {
                    notificationManager.setPlayer(null)
                }
                PlaybackStateCompat.STATE_BUFFERING,
                PlaybackStateCompat.STATE_PLAYING,
                PlaybackStateCompat.STATE_PAUSED -> {
                    // The player is looked up on each change because the manager's player can be
                    // replaced or cleared. If it is null, the notification is left as it was and
                    // only an error is logged.
                    exoPlayerManager.exoPlayer?.let { exoPlayer -> notificationManager.setPlayer(exoPlayer) } ?:
                    Timber.e("Can't show remotemedia notification without ExoPlayer for $state")
                }
                else -> {}
            }
        }

        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            // Detaching the player takes the notification down once its session is gone.
            notificationManager.setPlayer(null)
        }
    }

    protected open inner class ExoNotificationListener(
            protected val listener: MediaNotificationHelper.NotificationListener
    ) : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(
                notificationId: Int,
                notification: Notification,
                ongoing: Boolean
        ) {
            listener.onNotifyOrUpdate(notification)
        }

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            // Cancellations that do not come from the user, such as after setPlayer(null), do not
            // send the cancel intent.
            if (dismissedByUser) cancelIntent?.send()
        }
    }

    protected open inner class Adapter(
        protected val mediaSession: MediaSessionCompat
    ) : PlayerNotificationManager.MediaDescriptionAdapter {

        override fun getCurrentContentTitle(player: Player): CharSequence {
            // Falls back to the unknown-track string when there is no metadata or the metadata has
            // no title.
            return getDescription()?.title ?: context.getString(R.string.exo_track_unknown)
        }
        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return contentIntent
        }

        override fun getCurrentContentText(player: Player): CharSequence? {
            return getDescription()?.description
        }

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            // Sources are tried in this order: a bitmap already in the description, then the
            // cached bitmap if it has the same uri, then an async load. The async load returns
            // null now and delivers the bitmap later through the callback. For example, two calls
            // for the same uri made before the first load finishes both start a load, because the
            // cache is written only when a load completes. With no description, or with neither a
            // bitmap nor a uri, no large icon is shown.
            return getDescription()?.let { description ->
                description.iconBitmap ?: description.iconUri?.toString()?.let { iconUri ->
                    // Reuse the cached icon if it belongs to the same uri, otherwise load it asynchronously
                    val entry = lastIcon
                    val cachedIcon = entry?.icon
                    if (cachedIcon != null && entry?.uri == iconUri) cachedIcon else {
                        imageLoader.loadBitmapAsync(context, iconUri,
                            { icon ->
                                lastIcon = IconEntry(iconUri, icon)
                                callback.onBitmap(icon)
                            }) { }
                        null
                    }
                }
            }
        }

        protected open fun getDescription(): MediaDescriptionCompat? {
            // The metadata is read fresh on every call, so the notification follows metadata
            // updates on the session.
            return mediaSession.controller.metadata?.description
        }
    }
}
