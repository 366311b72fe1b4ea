package com.sylavel.galdevia.video.di

import dagger.Module

/**
 * Wrapper [Module] that includes the [VideoDynamicProviderModule] and its defaults.
 */
@Module(includes = [
    VideoDynamicProviderModule::class,
    VideoDynamicProviderDefaultsModule::class
])
interface VideoModule
