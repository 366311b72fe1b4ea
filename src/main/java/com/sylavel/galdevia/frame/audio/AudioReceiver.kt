package com.sylavel.galdevia.frame.audio

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.media.session.MediaButtonReceiver

import timber.log.Timber

/** Simple receiver which prevents the app from crashing when the media button handling fails. */
@SuppressLint("Registered")
open class AudioReceiver: MediaButtonReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            super.onReceive(context, intent)
        } catch (e: Exception) {
            // Any failure in the media button handling is only logged, so a bad broadcast never
            // crashes the process.
            Timber.e(e)
        }
    }

}
