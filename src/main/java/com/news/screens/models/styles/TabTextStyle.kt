package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * The text of a theater's tabs, with its own colour for the selected tab.
 */
open class TabTextStyle : Serializable {
    @ColorString
    var color: String? = null
    var colorID: String? = null

    @ColorString
    var selectedColor: String? = null
    var selectedColorID: String? = null
    var fontName: String? = null
    var fontSize: Int? = null

    constructor()
}
