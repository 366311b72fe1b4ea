/*
 * Holds an optional list of property/value filters attached to a screen query. Copying builds a
 * new list of new Filter objects, so the copy shares no mutable state with its source. Two
 * modifiers are equal when their filter lists match element by element in the same order. Filter
 * compares property and value, and two nulls count as equal.
 */
package com.news.screens.repository.network.query

import java.io.Serializable
import java.util.Objects

open class ScreenQueryModifier : Serializable {

    var filters: List<Filter>? = null

    constructor(): super()
    constructor(from: ScreenQueryModifier) {
        this.filters = from.filters?.map { f -> Filter(f) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenQueryModifier) return false

        if (filters != other.filters) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(filters)
    }
    open class Filter : Serializable {
        var property: String? = null
        var value: String? = null

        constructor(): super()
        constructor(from: Filter) {
            this.property = from.property
            this.value = from.value
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Filter) return false

            if (property != other.property) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(property, value)
        }
    }
}
