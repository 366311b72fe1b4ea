package com.news.screens.ui.misc.intent

import android.content.Intent
import android.os.Bundle

/**
 * Intents are returned only when some activity can resolve them.
 */
interface SKIntentHelper {
    /**
     * True if the specified [Intent] has activity(s) to handle it
     */
    fun isIntentSafe(intent: Intent): Boolean

    /**
     * Creates and returns an [Intent] to launch the app info screen, or null if nothing can handle it
     */
    fun createAppSettingsIntent(bundle: Bundle? = null): Intent?
}
