/*
 * Declares the member injections of the audio extension and a builder that completes the wiring
 * after the subcomponent is built. build creates an AudioDynamicProviderModule, passes it to the
 * concrete builder and builds. It then gives that module the built subcomponent's own dynamic
 * provider. The module therefore receives its provider only after _build has returned.
 */
package com.sylavel.galdevia.audio.di

import com.sylavel.galdevia.audio.AudioConfig
import com.sylavel.galdevia.audio.app.AudioService
import com.sylavel.galdevia.audio.app.widget.AudioControlView
import com.sylavel.galdevia.audio.frame.AudioFrame
import com.sylavel.galdevia.audio.frame.AudioTextToSpeechFrame
import com.sylavel.galdevia.audio.frame.SleepTimerFrame
import dagger.BindsInstance

/**
 * Subcomponent for the audio extension. Its [Builder] hands the subcomponent's own
 * [AudioDynamicProvider] to the [AudioDynamicProviderModule] after building.
 */
abstract class AudioSubcomponent {
    /**
     * Read only by Builder.build, which passes the result back into the module that the
     * subcomponent was built with.
     */
    protected abstract fun dynamicProvider(): AudioDynamicProvider

    abstract fun inject(injected: AudioService.Injected)

    abstract fun inject(injected: AudioControlView.Injected)

    abstract fun inject(injected: AudioFrame.Injected)

    abstract fun inject(injected: AudioTextToSpeechFrame.Injected)

    abstract fun inject(injected: SleepTimerFrame.SleepTimerInjected)

    abstract class Builder<C : AudioSubcomponent, B : Builder<C, B>> {
        @BindsInstance
        abstract fun audioConfig(audioConfig: AudioConfig): B

        fun build(): C {
            val audioDynamicProviderModule = AudioDynamicProviderModule()
            // The module must be set before _build so that the subcomponent is built with this
            // instance; the provider can only be read from the finished subcomponent, so these two
            // lines cannot be swapped.
            val subcomponent: C = setAudioDynamicProviderModule(audioDynamicProviderModule)._build()
            audioDynamicProviderModule.setDynamicProvider(subcomponent.dynamicProvider())
            return subcomponent
        }

        protected abstract fun setAudioDynamicProviderModule(audioDynamicProviderModule: AudioDynamicProviderModule): B

        abstract fun _build(): C
    }
}
