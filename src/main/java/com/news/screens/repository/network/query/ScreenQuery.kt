/*
 * Describes which screen to fetch and how, as a Gson-mapped object: a required screen id sent as
 * "id", plus optional sorts, a modifier and resource names. The copy constructor builds new sort,
 * modifier and list objects, so edits to the copy leave the source untouched. Equality and hashing
 * cover all four fields.
 */
package com.news.screens.repository.network.query

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class ScreenQuery : Serializable, Verifiable {

    @SerializedName("id")
    lateinit var screenId: String

    var sort: List<ScreenQuerySort>? = null
    var modifier: ScreenQueryModifier? = null
    var resources: List<String>? = null

    constructor(): super()
    constructor(from: ScreenQuery): this() {
        // Throws UninitializedPropertyAccessException if screenId was never set on the source.
        this.screenId = from.screenId
        this.sort = from.sort?.map { s -> ScreenQuerySort(s) }
        this.modifier = from.modifier?.let { ScreenQueryModifier(it) }
        this.resources = from.resources?.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenQuery) return false

        if (screenId != other.screenId) return false
        if (sort != other.sort) return false
        if (modifier != other.modifier) return false
        if (resources != other.resources) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(screenId, sort, modifier, resources)
    }
}
