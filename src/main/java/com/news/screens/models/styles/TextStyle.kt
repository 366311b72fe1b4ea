package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * Font, size, colours and spacing of a text or of a range of it.
 */
open class TextStyle : Serializable, Verifiable {
    var fontName: String? = null
    var fontSize: Int? = null

    @ColorString
    var textColor: String? = null
    var textColorID: String? = null

    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    var underline: Boolean = false
    var kern: Float = 0f
    var lineSpacing: Float = 0f

    /** A box in the top start corner of the text that the lines flow around. */
    var exclusion: Exclusion? = null

    open class Exclusion : Serializable {
        var width: Int = 0
        var height: Int = 0

        fun width(): Int = width

        fun height(): Int = height
    }

    constructor()

    constructor(from: TextStyle) {
        fontName = from.fontName
        fontSize = from.fontSize
        textColor = from.textColor
        textColorID = from.textColorID
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        underline = from.underline
        kern = from.kern
        lineSpacing = from.lineSpacing
        exclusion = from.exclusion
    }
}
