package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

/**
 * A property/value pair; a frame with a filter is shown only while that filter is applied.
 */
open class Filter : Serializable, Verifiable {
    var property: String? = null
    var value: String? = null

    constructor()

    constructor(from: Filter) {
        property = from.property
        value = from.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Filter) return false
        return property == other.property && value == other.value
    }

    override fun hashCode(): Int = Objects.hash(property, value)
}
