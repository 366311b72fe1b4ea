package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * The background of a screen. Subclasses are read by the "type" field through the Background type
 * registry; when one cannot be shown, its [fallback] is tried.
 */
open class Background : Serializable, Verifiable {
    var type: String? = null
    var fallback: Background? = null

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Background
        return type == other.type && fallback == other.fallback
    }

    override fun hashCode(): Int = (type?.hashCode() ?: 0) * 31 + (fallback?.hashCode() ?: 0)
}
