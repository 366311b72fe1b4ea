/*
 * Declares the video subcomponent's injection targets, the frame and player view holders, and a
 * builder that binds the VideoConfig instance and assembles the subcomponent.
 */
package com.sylavel.galdevia.video.di

import com.sylavel.galdevia.video.VideoConfig
import com.sylavel.galdevia.video.frame.VideoFrame
import com.sylavel.galdevia.video.screen.VideoPlayerView
import dagger.BindsInstance

/**
 * Subcomponent for the video extension. Its [Builder] hands the subcomponent's own
 * [VideoDynamicProvider] to the [VideoDynamicProviderModule] after building.
 */
abstract class VideoSubcomponent {
    protected abstract fun dynamicProvider(): VideoDynamicProvider

    abstract fun inject(injected: VideoFrame.Injected)

    abstract fun inject(injected: VideoPlayerView.Injected)

    abstract class Builder<C : VideoSubcomponent, B : Builder<C, B>> {
        @BindsInstance
        abstract fun videoConfig(videoConfig: VideoConfig): B

        // The module is created empty, handed to the concrete builder, and given its provider only
        // after _build returns. Any VideoIntentHelper requested before setDynamicProvider runs
        // finds no provider yet.
        fun build(): C {
            val videoDynamicProviderModule = VideoDynamicProviderModule()
            val subcomponent: C = setVideoDynamicProviderModule(videoDynamicProviderModule)._build()
            videoDynamicProviderModule.setDynamicProvider(subcomponent.dynamicProvider())
            return subcomponent
        }

        protected abstract fun setVideoDynamicProviderModule(videoDynamicProviderModule: VideoDynamicProviderModule): B

        abstract fun _build(): C
    }
}
