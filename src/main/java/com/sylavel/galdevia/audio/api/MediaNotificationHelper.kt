/*
 * Contract for posting and cancelling a playback notification tied to a media session and player;
 * the optional listener receives each notification as it is posted or updated.
 */
package com.sylavel.galdevia.audio.api

import android.app.Notification
import android.support.v4.media.session.MediaSessionCompat

interface MediaNotificationHelper {
    val channelId: String

    fun cancel(notificationId: Int)
    fun notifyFor(
        notificationId: Int,
        mediaSession: MediaSessionCompat,
        playerManager: PlayerManager,
        listener: NotificationListener? = null
    )

    interface NotificationListener {
        fun onNotifyOrUpdate(notification: Notification)
    }
}
