package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

/**
 * A named colour with a value for the light ui mode ([default]) and an optional one for the dark
 * mode ([dark]).
 */
open class ColorStyle : Serializable, Verifiable {
    lateinit var identifier: String

    @ColorString
    @SerializedName("default")
    var default: String? = null

    @ColorString
    var dark: String? = null

    constructor()

    constructor(from: ColorStyle) {
        identifier = from.identifier
        default = from.default
        dark = from.dark
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false
        return identifier == other.identifier && default == other.default && dark == other.dark
    }

    override fun hashCode(): Int = Objects.hash(identifier, default, dark)
}
