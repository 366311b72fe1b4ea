package com.sylavel.galdevia.ui.misc.intent

import android.content.Intent
import android.os.Bundle

import com.news.screens.ui.misc.intent.SKIntentHelper

/**
 * Adds video launching. All other intents come from SKIntentHelper.
 */
interface NKIntentHelper : SKIntentHelper {
    /**
     * Return an intent to launch the video player.
     */
    fun createVideoIntent(url: String, bundle: Bundle? = null): Intent
}
