/*
 * Builds the Cast framework's options from the receiver id held by the GaldeviaChromecast
 * singleton, so that singleton must be constructed before the framework asks for options. Ending a
 * session also stops the receiver app, the Cast media session is turned off, and no extra session
 * providers are added.
 */
package com.sylavel.galdevia.chromecast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.sylavel.galdevia.chromecast.api.GaldeviaChromecast

internal open class CastOptionsProvider : OptionsProvider {

    /**
     * Fails fast when no GaldeviaChromecast exists or its castAppId is null or blank, because
     * CastOptions cannot be built without a receiver application id.
     */
    override fun getCastOptions(context: Context): CastOptions {
        // The safe call turns a missing INSTANCE into null, which the blank check below then
        // rejects.
        val castAppId = GaldeviaChromecast.INSTANCE?.castAppId
        if (castAppId.isNullOrBlank()) {
            throw IllegalStateException("Attempted to create CastOptions without receiverApplicationId")
        }
        return CastOptions.Builder()
                .setReceiverApplicationId(castAppId)
                .setStopReceiverApplicationWhenEndingSession(true)
                .setCastMediaOptions(
                        CastMediaOptions.Builder()
                                .setMediaSessionEnabled(false)
                                .build()
                )
                .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider> = emptyList()
}
