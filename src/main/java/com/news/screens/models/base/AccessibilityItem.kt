package com.news.screens.models.base

import java.io.Serializable
import java.util.Objects

/**
 * The spoken description of the view of a frame named by [id].
 */
open class AccessibilityItem : Serializable {
    var id: String? = null
    var description: String? = null

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibilityItem) return false
        return id == other.id && description == other.description
    }

    override fun hashCode(): Int = Objects.hash(id, description)
}
