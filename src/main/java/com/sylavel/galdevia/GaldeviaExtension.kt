/*
 * Lets a module add its own frames, additions, actions, theaters and backgrounds to the shared
 * registries. Each method has an empty default body, so an implementer overrides only the ones it
 * needs.
 */
package com.sylavel.galdevia

import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Background
import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry

interface GaldeviaExtension {
    fun registerFrames(registry: FrameRegistry) {}
    fun registerAdditions(registry: TypeRegistry<Addition>) {}
    fun registerActions(registry: TypeRegistry<Action>) {}
    fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {}
    fun registerBackgrounds(registry: TypeRegistry<Background>) {}
}
