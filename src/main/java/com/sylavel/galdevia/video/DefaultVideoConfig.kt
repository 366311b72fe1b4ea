package com.sylavel.galdevia.video

/**
 * The [VideoConfig] built when an extension does not bring its own builder.
 */
open class DefaultVideoConfig(builder: Builder) : VideoConfig(builder) {
    open class Builder : VideoConfig.Builder<Builder>() {
        override fun build(): VideoConfig = DefaultVideoConfig(this)
    }
}
