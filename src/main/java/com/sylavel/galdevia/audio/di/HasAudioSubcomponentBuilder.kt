package com.sylavel.galdevia.audio.di

/**
 * Implemented by the application component that declares the [AudioSubcomponent].
 */
interface HasAudioSubcomponentBuilder {
    fun audioSubcomponentBuilder(): AudioSubcomponent.Builder<*, *>
}
