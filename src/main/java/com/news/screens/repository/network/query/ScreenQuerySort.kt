/*
 * Represents one sort key of a screen query: a property name and an optional direction. The copy
 * constructor copies both fields, and equality and hashing use both, with null matching null.
 */
package com.news.screens.repository.network.query

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

open class ScreenQuerySort : Serializable {

    var property: String? = null
    var order: Order? = null

    constructor(): super()
    constructor(from: ScreenQuerySort) {
        this.property = from.property
        this.order = from.order
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenQuerySort) return false

        if (property != other.property) return false
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(property, order)
    }

    enum class Order {
        /**
         * Gson writes and reads these constants as lowercase "asc" and "desc".
         */
        @SerializedName("asc") ASC,
        @SerializedName("desc") DESC
    }
}
