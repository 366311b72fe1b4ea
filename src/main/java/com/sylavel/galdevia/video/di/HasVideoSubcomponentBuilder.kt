package com.sylavel.galdevia.video.di

/**
 * Implemented by the application component that declares the [VideoSubcomponent].
 */
interface HasVideoSubcomponentBuilder {
    fun videoSubcomponentBuilder(): VideoSubcomponent.Builder<*, *>
}
