package com.sylavel.galdevia.audio

/**
 * The [AudioConfig] built when an extension does not bring its own builder.
 */
open class DefaultAudioConfig(builder: Builder) : AudioConfig(builder) {
    open class Builder : AudioConfig.Builder<Builder>() {
        override fun build(): AudioConfig = DefaultAudioConfig(this)
    }
}
