/*
 * Plugs audio into the app's extension system. initSubcomponent builds an audio dependency
 * subcomponent from the app component and from a config made by configBuilder, and registerFrames
 * adds three frame factory pairs. subcomponent reads a lateinit field, so it throws until
 * initSubcomponent has run.
 */
package com.sylavel.galdevia.audio

import com.news.screens.frames.FrameRegistry
import com.sylavel.galdevia.audio.di.AudioSubcomponent
import com.sylavel.galdevia.audio.di.HasAudioSubcomponentBuilder
import com.sylavel.galdevia.audio.frame.AudioFrame
import com.sylavel.galdevia.audio.frame.AudioTextToSpeechFrame
import com.sylavel.galdevia.audio.frame.SleepTimerFrame
import com.sylavel.galdevia.di.app.GaldeViaComponent
import com.sylavel.galdevia.extensions.DIGaldeviaExtension

open class GaldeviaAudioExtension : DIGaldeviaExtension<AudioSubcomponent> {
    private lateinit var _subcomponent: AudioSubcomponent
    override val subcomponent: AudioSubcomponent
        get() = _subcomponent

    override fun initSubcomponent(component: GaldeViaComponent) {
        // The app component must implement HasAudioSubcomponentBuilder or this cast throws. The
        // config is built here, once, so a subclass overrides configBuilder to change the
        // settings.
        _subcomponent = (component as HasAudioSubcomponentBuilder).audioSubcomponentBuilder()
            .audioConfig(configBuilder.build())
            .build()
    }

    open val configBuilder: AudioConfig.Builder<*> = DefaultAudioConfig.Builder()

    override fun registerFrames(registry: FrameRegistry) {
        super.registerFrames(registry)

        registry.registerFrame(AudioFrame.Factory(), AudioFrame.ViewHolderFactory())
        registry.registerFrame(SleepTimerFrame.Factory(), SleepTimerFrame.ViewHolderFactory())
        registry.registerFrame(
            AudioTextToSpeechFrame.Factory(),
            AudioTextToSpeechFrame.ViewHolderFactory()
        )
    }
}
