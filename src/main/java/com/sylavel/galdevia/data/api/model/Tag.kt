/*
 * Holds a tag's normal and highlighted texts, the screen and theater ids it refers to, its corner
 * radius and highlight flag, and four colours, each a ColorString-marked string beside an ID
 * string. The copy constructor makes new Text objects and copies every other field by assignment.
 */
package com.sylavel.galdevia.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * A tag of an article; a tap opens the collection screen it names.
 */
open class Tag() : Serializable {
    var text: Text? = null
    var highlightedText: Text? = null
    var screenId: String? = null
    var theaterId: String? = null
    /**
     * Stays 0, as isHighlighted stays false, when the JSON lacks the key, because Gson builds the
     * object through its no-argument constructor.
     */
    var cornerRadius: Int = 0
    /**
     * The JSON key is highlighted, while the Kotlin name carries the is prefix.
     */
    @SerializedName("highlighted")
    var isHighlighted: Boolean = false
    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    @ColorString
    var borderColor: String? = null
    var borderColorID: String? = null
    @ColorString
    var highlightedBackgroundColor: String? = null
    var highlightedBackgroundColorID: String? = null
    @ColorString
    var highlightedBorderColor: String? = null
    var highlightedBorderColorID: String? = null

    constructor(from: Tag) : this() {
        text = from.text?.let { Text(it) }
        highlightedText = from.highlightedText?.let { Text(it) }
        screenId = from.screenId
        theaterId = from.theaterId
        cornerRadius = from.cornerRadius
        isHighlighted = from.isHighlighted
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        borderColor = from.borderColor
        borderColorID = from.borderColorID
        highlightedBackgroundColor = from.highlightedBackgroundColor
        highlightedBackgroundColorID = from.highlightedBackgroundColorID
        highlightedBorderColor = from.highlightedBorderColor
        highlightedBorderColorID = from.highlightedBorderColorID
    }
}
