/*
 * Holds a radio list frame: a required list of items and the index selected by default. Each item
 * has a title, a value string, optional colours with ID strings, an indicator image and
 * accessibility items. The copy constructors rebuild the item list and its Text and Image objects,
 * and keep colour strings and the accessibility list as they are.
 */
package com.sylavel.galdevia.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * A list of choices of which one is selected; the selection is kept per frame id.
 */
open class RadioListFrameParams : FrameParams {
    lateinit var items: List<RadioListItem>
    /**
     * Stays -1 when the JSON has no such key, because Gson fills a type that has a no-argument
     * constructor by calling that constructor first.
     */
    var defaultSelectedIndex: Int = -1

    constructor() : super()

    constructor(from: RadioListFrameParams) : super(from) {
        // Reading items on a source that never had them set throws, since the property is
        // lateinit.
        items = from.items.map { RadioListItem(it) }
        defaultSelectedIndex = from.defaultSelectedIndex
    }

    /**
     * One choice: its title and the value it stands for.
     */
    open class RadioListItem() : Serializable {
        lateinit var title: Text
        var value: String = ""
        @ColorString
        var backgroundColor: String? = null
        var backgroundColorID: String? = null
        @ColorString
        var radioIndicatorColor: String? = null
        var radioIndicatorColorID: String? = null
        var radioIndicatorImage: Image? = null
        @ColorString
        var dividerColor: String? = null
        var dividerColorID: String? = null
        var accessibilityConfig: List<AccessibilityItem>? = null

        constructor(from: RadioListItem) : this() {
            title = Text(from.title)
            value = from.value
            backgroundColor = from.backgroundColor
            backgroundColorID = from.backgroundColorID
            radioIndicatorColor = from.radioIndicatorColor
            radioIndicatorColorID = from.radioIndicatorColorID
            radioIndicatorImage = from.radioIndicatorImage?.let { Image(it) }
            dividerColor = from.dividerColor
            dividerColorID = from.dividerColorID
            accessibilityConfig = from.accessibilityConfig
        }
    }
}
