/*
 * Turns the older single-set frame style into a FrameStyle. Only its portrait values are filled
 * in, with the same background colours, gradient and margins.
 */
package com.news.screens.models.styles

import java.io.Serializable

/**
 * The older, flat form of a [FrameStyle]: one set of values for both orientations.
 */
open class LegacyFrameStyle : Serializable {
    lateinit var identifier: String
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    var backgroundGradientID: String? = null
    var margins: Margin? = null

    constructor()

    /**
     * identifier is lateinit, so this throws if it was never set. margins is passed by reference,
     * not copied.
     */
    fun toFrameStyle(): FrameStyle = FrameStyle().also {
        it.identifier = identifier
        it.portrait = FrameStyle.Values().apply {
            backgroundColor = this@LegacyFrameStyle.backgroundColor
            backgroundColorID = this@LegacyFrameStyle.backgroundColorID
            backgroundGradientID = this@LegacyFrameStyle.backgroundGradientID
            margins = this@LegacyFrameStyle.margins
        }
    }
}
