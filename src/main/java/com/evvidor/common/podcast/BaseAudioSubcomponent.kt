/*
 * Ties the audio subcomponent to GaldeVia's AudioModule under AudioScope, and Dagger generates the
 * code behind each abstract member below.
 */
package com.evvidor.common.podcast

import com.sylavel.galdevia.audio.app.AudioService
import com.sylavel.galdevia.audio.di.AudioDynamicProvider
import com.sylavel.galdevia.audio.di.AudioModule
import com.sylavel.galdevia.audio.di.AudioScope
import com.sylavel.galdevia.audio.di.AudioSubcomponent
import com.sylavel.galdevia.audio.frame.AudioFrame
import com.sylavel.galdevia.audio.frame.SleepTimerFrame
import dagger.Subcomponent

/**
 * Audio [Subcomponent] built from GaldeVia's [AudioModule].
 */
@Subcomponent(modules = [AudioModule::class])
@AudioScope
abstract class BaseAudioSubcomponent : AudioSubcomponent() {
    /**
     * Dagger generates the implementation of this builder.
     */
    @Subcomponent.Builder
    abstract class Builder :
        AudioSubcomponent.Builder<BaseAudioSubcomponent, Builder>()

    /**
     * Declared abstract here so Dagger supplies it from this subcomponent's bindings.
     */
    abstract override fun dynamicProvider(): AudioDynamicProvider

    /**
     * Each inject method fills the passed object's injectable members, so it must run before those
     * members are used.
     */
    abstract override fun inject(injected: AudioService.Injected)
    abstract override fun inject(injected: AudioFrame.Injected)
    abstract override fun inject(injected: SleepTimerFrame.SleepTimerInjected)
}
