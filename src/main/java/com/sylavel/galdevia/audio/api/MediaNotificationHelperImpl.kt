/*
 * Builds and posts the media-style notification for a MediaSessionCompat. notifyFor only registers
 * a controller Callback. After that, each playback-state change to playing or paused rebuilds the
 * notification through createNotification and posts it under the given id, while stopped or none
 * cancels it. createNotification takes its text from the session metadata, the large icon from the
 * metadata description, and its buttons from actions(), where play or pause is picked from the
 * current state. The open protected methods are the override points, and lastIcon carries the last
 * downloaded artwork from one rebuild to the next.
 */
package com.sylavel.galdevia.audio.api

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.MediaSessionCompat.Token
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.ACTION_FAST_FORWARD
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PAUSE
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY
import android.support.v4.media.session.PlaybackStateCompat.ACTION_REWIND
import android.support.v4.media.session.PlaybackStateCompat.STATE_NONE
import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.galdevia.audio.AudioConfig
import com.sylavel.galdevia.audio.R
import com.sylavel.galdevia.audio.api.MediaNotificationHelper.NotificationListener

internal open class MediaNotificationHelperImpl(
    context: Context,
    audioConfig: AudioConfig,
    versionChecker: VersionChecker,
    audioIntentHelper: AudioIntentHelper,
    protected val imageLoader: ImageLoader
) : BaseMediaNotificationHelper(
    context = context,
    audioConfig = audioConfig,
    versionChecker = versionChecker,
    audioIntentHelper = audioIntentHelper
) {

    /**
     * Offered in every state. An override that returns null drops the button, because actions()
     * filters out nulls.
     */
    protected open fun actionFastForward(mediaSession: MediaSessionCompat): Action? = Action(
        R.drawable.nk_audio_fast_forward,
        context.getString(R.string.nk_audio_fast_forward),
        audioIntentHelper.playbackActionIntent(ACTION_FAST_FORWARD)
    )

    protected open fun actionPause(mediaSession: MediaSessionCompat): Action? {
        // Play and pause test the same condition with opposite results, so with these defaults
        // exactly one of them appears: pause while playing, and play in any other state such as
        // paused or buffering.
        val isPlaying = mediaSession.controller.playbackState.state == STATE_PLAYING

        if (!isPlaying) return null

        return Action(
            R.drawable.nk_audio_pause,
            context.getString(R.string.nk_audio_pause),
            audioIntentHelper.playbackActionIntent(ACTION_PAUSE)
        )
    }

    protected open fun actionPlay(mediaSession: MediaSessionCompat): Action? {
        val isPlaying = mediaSession.controller.playbackState.state == STATE_PLAYING

        if (isPlaying) return null

        return Action(
            R.drawable.nk_audio_play,
            context.getString(R.string.nk_audio_play),
            audioIntentHelper.playbackActionIntent(ACTION_PLAY)
        )
    }

    protected open fun actionRewind(mediaSession: MediaSessionCompat): Action? = Action(
        R.drawable.nk_audio_rewind,
        context.getString(R.string.nk_audio_rewind),
        audioIntentHelper.playbackActionIntent(ACTION_REWIND)
    )

    /**
     * List order is button order: rewind, then play or pause, then fast-forward.
     * setShowActionsInCompactView(0) shows only the first entry, so with these defaults the
     * compact view shows rewind.
     */
    protected open fun actions(mediaSession: MediaSessionCompat): List<Action> = listOfNotNull(
        actionRewind(mediaSession),
        actionPlay(mediaSession),
        actionPause(mediaSession),
        actionFastForward(mediaSession)
    )

    protected open fun createNotification(mediaSession: MediaSessionCompat): Notification {
        val notificationBuilder = createNotificationBuilder()

        val mediaControllerCompat = mediaSession.controller
        val mediaMetadata = mediaControllerCompat.metadata

        // Without metadata the notification still gets its small icon, style and actions, but no
        // title, text or large icon.
        if (mediaMetadata != null) {
            notificationBuilder.withMetadata(mediaMetadata)
            notificationBuilder.withIcon(mediaMetadata.description)
        }

        cancelIntent?.let(notificationBuilder::setDeleteIntent)
        notificationBuilder.setVisibility(notificationVisibility)
        notificationBuilder.setSmallIcon(iconRes)
        // Colour is applied only when colorRes is non-null; otherwise the builder keeps its
        // default.
        colorRes?.let { notificationBuilder.color = ContextCompat.getColor(context, it) }

        val token = mediaSession.sessionToken
        notificationBuilder.setStyle(createNotificationStyle(token))

        actions(mediaSession).forEach(notificationBuilder::addAction)

        // Applied last, so an extender sees everything set above and can change it. The default
        // returns null, so nothing is extended.
        extender(mediaSession)?.let(notificationBuilder::extend)

        return notificationBuilder.build()
    }

    protected open fun createNotificationBuilder() = NotificationCompat.Builder(context, channelId)

    protected open fun createNotificationStyle(token: Token): NotificationCompat.Style {

        // run, not apply: MediaStyle has a member apply(NotificationBuilderWithBuilderAccessor).
        return MediaStyle().run {
            setMediaSession(token)
            setShowActionsInCompactView(0)
            // A cancel intent, when present, serves both as the delete intent set in
            // createNotification and as the intent of the style's explicit cancel button.
            cancelIntent?.let {
                setShowCancelButton(true)
                setCancelButtonIntent(it)
            }
            // run yields the block's last expression, so the style must be returned here
            // explicitly.
            this
        }
    }

    protected open fun extender(mediaSession: MediaSessionCompat): NotificationCompat.Extender? = null

    override fun notifyFor(
        notificationId: Int,
        mediaSession: MediaSessionCompat,
        playerManager: PlayerManager,
        listener: NotificationListener?
    ) {
        mediaSession.controller.registerCallback(Callback(notificationId, mediaSession, listener))
    }

    protected open fun NotificationCompat.Builder.withIcon(description: MediaDescriptionCompat) {
        description.apply {
            when {
                iconBitmap != null ->
                    setLargeIcon(iconBitmap)
                // A remote icon is reused only when lastIcon holds a bitmap for the same URI
                // string. Otherwise the load starts and its result is only stored in lastIcon, so
                // the artwork shows up on a later rebuild (for example the next play/pause
                // change), not on the notification being built now.
                iconUri != null -> iconUri.toString()?.let { uri ->
                    when {
                        (lastIcon?.uri == uri && lastIcon?.icon != null) ->
                            setLargeIcon(lastIcon!!.icon)
                        else -> imageLoader.loadBitmapAsync(context, uri, object : ImageLoader.BitmapCallback {
                            override fun onError() {}

                            override fun onSuccess(bitmap: Bitmap) {
                                lastIcon = IconEntry(uri, bitmap)
                            }
                        })
                    }
                }
            }
        }
    }

    protected open fun NotificationCompat.Builder.withMetadata(metadata: MediaMetadataCompat) {
        metadata.description.apply {
            // The description's title, subtitle and description fill the notification's title,
            // text and subtext lines.
            setContentTitle(title)
            setContentText(subtitle)
            setSubText(description)
        }
    }

    protected open inner class Callback(
        protected val notificationId: Int,
        protected val mediaSession: MediaSessionCompat,
        protected val listener: NotificationListener?
    ) : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            // Other states, such as buffering, match no branch, so the last posted notification
            // stays as it is.
            when (state?.state) {
                STATE_PAUSED,
                STATE_PLAYING -> {
                    createNotification(mediaSession).also { notification ->
                        notificationManager.notify(notificationId, notification)
                        // The listener receives the same Notification object, after it has been
                        // posted.
                        listener?.onNotifyOrUpdate(notification)
                    }
                }
                STATE_STOPPED,
                STATE_NONE ->
                    notificationManager.cancel(notificationId)
            }
        }
    }
}
