package com.sylavel.galdevia.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * A quote that can be shared as an image, with its author and title.
 */
open class ShareQuoteFrameParams : FrameParams {
    lateinit var quote: Text
    var author: Text? = null
    var title: Text? = null
    var shareUrl: String? = null
    var containerBackgroundColorId: String? = null

    constructor() : super()

    constructor(from: ShareQuoteFrameParams) : super(from) {
        quote = Text(from.quote)
        author = from.author?.let { Text(it) }
        title = from.title?.let { Text(it) }
        shareUrl = from.shareUrl
        containerBackgroundColorId = from.containerBackgroundColorId
    }
}
