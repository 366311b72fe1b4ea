package com.sylavel.galdevia.video.api

import android.content.Intent

/**
 * Makes the intents that open a video full screen.
 */
interface VideoIntentHelper {
    fun createVideoIntent(url: String, title: String? = null): Intent?
}
