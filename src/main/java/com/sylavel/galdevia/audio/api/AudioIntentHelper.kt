package com.sylavel.galdevia.audio.api

import android.app.PendingIntent

/**
 * Intents of the audio notification: the one that opens the app and the media-button ones.
 */
interface AudioIntentHelper {
    fun notificationIntent(): PendingIntent?
    fun playbackActionIntent(action: Long): PendingIntent?
}
