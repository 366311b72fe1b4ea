package com.news.screens.models.styles

/**
 * A [TextStyle] that a [Text] names by [identifier] in its `textStyleID`.
 */
open class FrameTextStyle : TextStyle {
    lateinit var identifier: String

    constructor() : super()

    constructor(from: FrameTextStyle) : super(from) {
        identifier = from.identifier
    }
}
