/*
 * Builds an intent for this package's app-details settings screen. It returns the intent only when
 * PackageManager resolves at least one activity for it, and returns null otherwise.
 */
package com.news.screens.ui.misc.intent

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

open class SKIntentHelperImpl(
    protected val ctx: Context
) : SKIntentHelper {
    /*
    #######################################################################################################
    Interface overrides
    #######################################################################################################
     */
    override fun createAppSettingsIntent(bundle: Bundle?): Intent? {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", ctx.packageName, null)
            // Any extras in the given bundle are copied onto the intent; a null bundle adds
            // nothing.
            bundle?.let { putExtras(it) }
        }

        // If nothing can handle it
        return if (!isIntentSafe(intent)) {
            null
        } else {
            intent
        }
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which is what an
     * implicit startActivity call needs. An empty result therefore means starting the intent would
     * find no handler.
     */
    override fun isIntentSafe(intent: Intent): Boolean =
        ctx.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()

}
