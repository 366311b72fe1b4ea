package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * Something a frame does when triggered, named by [identifier]. Subclasses are read by the
 * "type" field through the Action type registry.
 */
abstract class Action : Serializable, Verifiable {
    lateinit var identifier: String

    constructor()

    constructor(other: Action) {
        identifier = other.identifier
    }

    abstract fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>)
}
