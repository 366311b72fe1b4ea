package com.sylavel.galdevia.video.di

import com.sylavel.galdevia.di.app.GaldeVia
import com.sylavel.galdevia.video.api.VideoIntentHelper
import javax.inject.Inject
import javax.inject.Provider

/**
 * Open so an app can subclass it and override a provides method. Members left alone fall back to
 * the GaldeVia-qualified defaults, set by member injection after construction.
 */
open class VideoDynamicProvider @Inject constructor() {
    /**
     * Default provider for implementations of [VideoIntentHelper]
     */
    @set:Inject
    @setparam:GaldeVia
    var defaultVideoIntentHelper: Provider<VideoIntentHelper>? = null

    open fun providesVideoIntentHelper(): VideoIntentHelper =
        defaultVideoIntentHelper?.get()
            ?: throw IllegalStateException("No default VideoIntentHelper was injected.")
}
