/*
 * Plays audio from a bound media session and ties the service's lifetime to the playback state.
 * onCreate fills Injected from the audio subcomponent, publishes the session token for browser
 * clients, listens to playback state through the session's controller, and has the notification
 * helper post the notification, each post of which moves the service into the foreground. Playing
 * or buffering takes the wake lock; a pause drops it and leaves the foreground but keeps the
 * notification; any other state drops it and removes the notification. Removing the task stops
 * playback and the service, and onDestroy undoes what onCreate set up.
 */
package com.sylavel.galdevia.audio.app

import android.app.Notification
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import com.news.screens.util.versions.VersionChecker
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.audio.AudioConfig
import com.sylavel.galdevia.audio.api.MediaBrowserHelper
import com.sylavel.galdevia.audio.api.MediaNotificationHelper
import com.sylavel.galdevia.audio.api.MediaSessionManager
import com.sylavel.galdevia.audio.api.PlayerManager
import com.sylavel.galdevia.audio.audioSubcomponent
import com.sylavel.galdevia.frame.audio.WakeLocker
import com.sylavel.galdevia.frame.audio.WakeLockerImpl
import javax.inject.Inject

/**
 * Plays audio in the background: it owns the media session that [MediaBrowserHelper] clients
 * connect to, keeps the media notification up to date and holds a wake lock while playing.
 */
open class AudioService : MediaBrowserServiceCompat() {

    /**
     * Filled in onCreate; its lateinit fields throw if read before that, so every getter below
     * works only after injection.
     */
    class Injected {
        @Inject
        lateinit var audioConfig: AudioConfig

        @Inject
        lateinit var versionChecker: VersionChecker

        @Inject
        lateinit var playerManager: PlayerManager

        @Inject
        lateinit var mediaSessionManager: MediaSessionManager

        @Inject
        lateinit var notificationHelper: MediaNotificationHelper

        @Inject
        lateinit var mediaBrowserHelper: MediaBrowserHelper
    }

    protected val injected = Injected()

    protected val audioConfig: AudioConfig
        get() = injected.audioConfig

    protected val mediaSessionManager: MediaSessionManager
        get() = injected.mediaSessionManager

    protected val notificationHelper: MediaNotificationHelper
        get() = injected.notificationHelper

    /**
     * Lazy, so it is built on first use, after injection; the timeout is read from audioConfig
     * each time maxDuration is read.
     */
    protected open val wakeLocker: WakeLocker by lazy {
        object : WakeLockerImpl(this@AudioService) {
            override val maxDuration: Long
                get() = audioConfig.wakeLockTimeout
        }
    }

    /**
     * Set only after startForeground succeeds, so repeated notification updates start the
     * foreground once, and stopForeground runs only when the service is really in the foreground.
     */
    private var isForeground = false

    protected open val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // A null state falls to the else branch along with stopped, error and none, so the
            // lock is released and the notification removed.
            when (state?.state) {
                PlaybackStateCompat.STATE_PLAYING,
                PlaybackStateCompat.STATE_BUFFERING -> wakeLocker.acquireLock()
                PlaybackStateCompat.STATE_PAUSED -> {
                    wakeLocker.releaseLock()
                    leaveForeground(false)
                }
                else -> {
                    wakeLocker.releaseLock()
                    leaveForeground(true)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        (application as GaldeViaApplication).audioSubcomponent().inject(injected)
        // Must come after injection, since mediaSessionManager reads the lateinit field.
        val mediaSession = mediaSessionManager.mediaSession
        // Browser clients that connect through MediaBrowserHelper reach the session through this
        // token.
        sessionToken = mediaSession.sessionToken
        mediaSession.controller.registerCallback(controllerCallback)
        notificationHelper.notifyFor(
            audioConfig.notificationId,
            mediaSession,
            injected.playerManager,
            object : MediaNotificationHelper.NotificationListener {
                override fun onNotifyOrUpdate(notification: Notification) {
                    enterForeground(notification)
                }
            }
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Intents carrying media-button key events are passed to the session; the result of the
        // superclass call is returned unchanged.
        MediaButtonReceiver.handleIntent(mediaSessionManager.mediaSession, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    protected open fun enterForeground(notification: Notification) {
        // Does nothing when foreground mode is off in the config, so the notification is shown but
        // the service stays in the background.
        if (!audioConfig.foregroundService || isForeground) return
        // On Android Q and newer the media-playback service type is passed along with the
        // notification.
        if (injected.versionChecker.isQOrNewer()) {
            AudioServiceForegroundHelper.startForeground(
                this,
                audioConfig.notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        } else {
            startForeground(audioConfig.notificationId, notification)
        }
        isForeground = true
    }

    protected open fun leaveForeground(removeNotification: Boolean) {
        if (isForeground) {
            // false on pause keeps the notification up so playback can be resumed from it.
            @Suppress("DEPRECATION")
            stopForeground(removeNotification)
            isForeground = false
        }
        // The notification is cancelled even if the service was never in the foreground, e.g. when
        // foreground mode is off.
        if (removeNotification) {
            notificationHelper.cancel(audioConfig.notificationId)
        }
    }

    /**
     * Every client gets the same empty root, and onLoadChildren answers any parent with an empty
     * list, so connections can control playback but have nothing to browse.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot(EMPTY_ROOT_ID, null)

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        result.sendResult(mutableListOf())
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Stopping through the controller first lets the state callback release the lock and
        // remove the notification before the service stops itself.
        mediaSessionManager.mediaSession.controller.transportControls.stop()
        stopSelf()
    }

    override fun onDestroy() {
        // Unregistered first so the session teardown below no longer reaches the callback;
        // foreground, notification and lock are then undone directly.
        mediaSessionManager.mediaSession.controller.unregisterCallback(controllerCallback)
        leaveForeground(true)
        wakeLocker.releaseLock()
        mediaSessionManager.cleanup()
        super.onDestroy()
    }

    companion object {
        const val EMPTY_ROOT_ID = "com.sylavel.galdevia.audio.EMPTY_ROOT"
    }
}
