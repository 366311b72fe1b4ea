package com.news.screens.models.styles

import java.io.Serializable
import java.util.Objects

/**
 * The scroll effect of a frame. [delay] makes the effect start only once the frame reaches the
 * top.
 */
open class Effect : Serializable {
    var type: EffectType = EffectType.NONE
    var delay: Boolean = false

    constructor()

    constructor(from: Effect) {
        type = from.type
        delay = from.delay
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Effect) return false
        return type == other.type && delay == other.delay
    }

    override fun hashCode(): Int = Objects.hash(type, delay)
}
