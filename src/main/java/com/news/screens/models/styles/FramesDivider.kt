/*
 * Divider settings for a container's frames. The copy constructor copies all four plain values, so
 * the copy shares no mutable state; FramesDivider_Verifier checks color.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * Lines drawn between the frames of a container.
 */
open class FramesDivider : Serializable, Verifiable {
    var enable: Boolean = false

    @ColorString
    var color: String? = null
    var colorID: String? = null
    var strokeSize: Int = 0

    constructor()

    constructor(from: FramesDivider) {
        enable = from.enable
        color = from.color
        colorID = from.colorID
        strokeSize = from.strokeSize
    }
}
