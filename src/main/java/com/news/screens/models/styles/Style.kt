/*
 * Groups the named frame, text, colour and gradient styles. Each list may be null.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * The named styles of an app, a screen or a container.
 */
open class Style : Serializable, Verifiable {
    var frameStyles: List<FrameStyle>? = null
    var textStyles: List<FrameTextStyle>? = null
    var colorStyles: List<ColorStyle>? = null
    var gradientStyles: List<GradientStyle>? = null

    constructor()

    /**
     * This is a shallow copy: the new Style shares from's lists, so a change to a list shows
     * through both.
     */
    constructor(from: Style) {
        frameStyles = from.frameStyles
        textStyles = from.textStyles
        colorStyles = from.colorStyles
        gradientStyles = from.gradientStyles
    }
}
