/*
 * Creates the pending intents the audio notification uses: one that launches the app's entry
 * activity and one that sends a media button action.
 */
package com.sylavel.galdevia.audio.api

import android.app.PendingIntent
import android.content.Context

import androidx.media.session.MediaButtonReceiver

open class AudioIntentHelperImpl(protected val context: Context) : AudioIntentHelper {
    override fun notificationIntent(): PendingIntent? {
        return context.packageManager.getLaunchIntentForPackage(context.packageName).run {
            // Newer Android versions require an explicit mutability flag, and update-current
            // refreshes the extras of a matching existing intent.
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
            PendingIntent.getActivity(context, 0, this, flags)
        }
    }

    override fun playbackActionIntent(action: Long): PendingIntent? =
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, action)
}
