/*
 * Binds the default VideoIntentHelper under the GaldeVia qualifier, built from the application and
 * the video URI transformer, for VideoDynamicProvider to fall back on.
 */
package com.sylavel.galdevia.video.di

import android.app.Application
import com.news.screens.transformer.VideoUriTransformer
import com.sylavel.galdevia.di.app.GaldeVia
import com.sylavel.galdevia.video.api.VideoIntentHelper
import com.sylavel.galdevia.video.api.VideoIntentHelperImpl
import dagger.Module
import dagger.Provides

/**
 * The GaldeVia default implementations behind [VideoDynamicProvider].
 */
@Module
open class VideoDynamicProviderDefaultsModule {

    /**
     * No scope is set, so each request builds a new VideoIntentHelperImpl.
     */
    @Provides
    @GaldeVia
    open fun providesVideoIntentHelper(
        application: Application,
        videoUriTransformer: VideoUriTransformer
    ): VideoIntentHelper = VideoIntentHelperImpl(application, videoUriTransformer)
}
