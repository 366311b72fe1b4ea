package com.sylavel.galdevia.audio.di

import dagger.Module

/**
 * Wrapper [Module] that includes the [AudioDynamicProviderModule] and its defaults.
 */
@Module(includes = [
    AudioDynamicProviderModule::class,
    AudioDynamicProviderDefaultsModule::class
])
interface AudioModule
