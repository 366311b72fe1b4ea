package com.sylavel.galdevia.extensions

import com.sylavel.galdevia.GaldeviaExtension
import com.sylavel.galdevia.NKAppConfig

/**
 * An extension that brings ad providers; they are registered on the config builder before the
 * config is built.
 */
interface GaldeviaAdExtension : GaldeviaExtension {
    fun registerAdProviders(appConfigBuilder: NKAppConfig.Builder<*>)
}
