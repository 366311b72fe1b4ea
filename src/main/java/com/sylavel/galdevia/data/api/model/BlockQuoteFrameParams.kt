/*
 * Describes a quote and the divider beside it, and both are rebuilt by the copy constructor.
 */
package com.sylavel.galdevia.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * A quote with a divider line beside it.
 */
open class BlockQuoteFrameParams : FrameParams {
    var blockquote: Text? = null
    var divider: Divider? = null

    constructor() : super()

    constructor(from: BlockQuoteFrameParams) : super(from) {
        blockquote = from.blockquote?.let { Text(it) }
        divider = from.divider?.let { Divider(it) }
    }
}
