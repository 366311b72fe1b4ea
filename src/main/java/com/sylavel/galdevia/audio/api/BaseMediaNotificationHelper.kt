/*
 * Provides shared setup for media notification helpers. The constructor registers a notification
 * channel whose id comes from AudioConfig, using a name, description and importance that can be
 * overridden, while subclasses supply the notification content. Content and cancel intents come
 * from AudioIntentHelper, and cancel passes straight to NotificationManagerCompat. lastIcon lets a
 * subclass keep its most recent artwork, keyed by uri, without holding the bitmap strongly.
 */
package com.sylavel.galdevia.audio.api

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.news.screens.util.versions.VersionChecker
import com.sylavel.galdevia.audio.AudioConfig
import com.sylavel.galdevia.audio.R

import java.lang.ref.Reference
import java.lang.ref.WeakReference

abstract class BaseMediaNotificationHelper(
    protected val context: Context,
    protected val audioConfig: AudioConfig,
    protected val versionChecker: VersionChecker,
    protected val audioIntentHelper: AudioIntentHelper
) : MediaNotificationHelper {
    @get:ColorRes protected open val colorRes: Int? = null

    protected val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)
    protected open val channelName: String = context.getString(R.string.nk_audio_notification_channel_name)
    protected open val channelDescription: String =
        context.getString(R.string.nk_audio_notification_channel_description)
    protected open val channelImportance = NotificationManagerCompat.IMPORTANCE_LOW
    protected open val notificationVisibility = NotificationCompat.VISIBILITY_PUBLIC
    @get:DrawableRes protected open val iconRes = R.drawable.nk_audio_notification_icon

    override val channelId: String
        get() = audioConfig.notificationChannelId

    /**
     * Notification channels exist only from Android O, so older versions skip this step. The
     * channel property initializers in this class are declared above this block, so they have
     * already run when it executes.
     */
    init {
        if (versionChecker.isOreoOrNewer()) {
            createNotificationChannel()
        }
    }

    var lastIcon: IconEntry? = null

    override fun cancel(notificationId: Int) = notificationManager.cancel(notificationId)

    @TargetApi(Build.VERSION_CODES.O)
    protected fun createNotificationChannel() {
        val notificationChannel = NotificationChannel(channelId, channelName, channelImportance)
        // An empty description is left unset rather than stored as an empty string.
        if (channelDescription.isNotEmpty()) {
            notificationChannel.description = channelDescription
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * These are custom getters, so each read asks AudioIntentHelper for a fresh pending intent.
     */
    protected open val contentIntent: PendingIntent? get() =
        audioIntentHelper.notificationIntent()

    protected open val cancelIntent: PendingIntent? get() =
        audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_STOP)

    class IconEntry(val uri: String, bitmap: Bitmap) {
        // The weak reference lets the bitmap be collected, so icon can return null and callers
        // must then reload the image from uri.
        private val reference: Reference<Bitmap> = WeakReference(bitmap)
        val icon: Bitmap?
            get() = reference.get()
    }
}
