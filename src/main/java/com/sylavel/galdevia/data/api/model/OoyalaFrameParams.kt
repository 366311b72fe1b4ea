/*
 * Holds the settings for an Ooyala video frame: the inline flag, the content and code identifiers,
 * the domain, and the text styling. The copy constructor rebuilds the style objects so the copy
 * owns them.
 */
package com.sylavel.galdevia.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.TextStyle

open class OoyalaFrameParams : FrameParams {
    /**
     * Read from the JSON key inline.
     */
    @SerializedName("inline")
    var isInline: Boolean = false
    var contentId: String? = null
    var code: String? = null
    var domain: String? = null
    var textStyle: TextStyle? = null
    var textInset: Padding? = null

    constructor() : super()

    constructor(from: OoyalaFrameParams) : super(from) {
        isInline = from.isInline
        contentId = from.contentId
        code = from.code
        domain = from.domain
        // A new TextStyle and a new Padding are built so that edits to the copy do not change the
        // source.
        textStyle = from.textStyle?.let { TextStyle(it) }
        textInset = from.textInset?.let { Padding(it) }
    }
}
