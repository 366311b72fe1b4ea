package com.sylavel.galdevia.video.di

import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.galdevia.video.api.VideoIntentHelper
import dagger.Module
import dagger.Provides

/**
 * [Module] that provides the classes held by the [VideoDynamicProvider] set at runtime.
 */
@Module
class VideoDynamicProviderModule : DynamicProviderModule<VideoDynamicProvider>() {

    @Provides
    @VideoScope
    fun providesVideoIntentHelper(): VideoIntentHelper = dynamicProviderOrThrow.providesVideoIntentHelper()
}
