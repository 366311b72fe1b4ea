package com.sylavel.galdevia.chromecast

import android.app.Activity
import android.content.Context
import android.view.Menu
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.sylavel.galdevia.R
import com.sylavel.galdevia.chromecast.api.GaldeviaChromecast
import timber.log.Timber

internal object CastUtils {

    /**
     * Callers must handle null, because any exception from the Cast framework is logged and
     * swallowed here.
     */
    fun safeGetCastContext(context: Context): CastContext? {
        return try {
            // The application context is passed so the shared instance is not tied to the calling
            // activity.
            CastContext.getSharedInstance(context.applicationContext)
        } catch (e: Exception) {
            Timber.e(e, "Failed to initialize CastContext.")
            null
        }
    }

    /**
     * Does nothing unless a GaldeviaChromecast exists and has seen a CastContext obtained
     * successfully.
     */
    fun setupCastMenuItem(activity: Activity, menu: Menu) {
        if (GaldeviaChromecast.INSTANCE?.isInitialized != true) {
            Timber.e("Attempting to setup Cast menu item when Chromecast is disabled.")
            return
        }
        // Inflation must come first, because setUpMediaRouteButton looks up media_route_menu_item
        // inside the menu it is given.
        activity.menuInflater.inflate(R.menu.cast_menu, menu)
        CastButtonFactory.setUpMediaRouteButton(
                activity.applicationContext, menu, R.id.media_route_menu_item
        )
    }
}
