package com.sylavel.galdevia.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * The reader's location; [location] is the text that shows it.
 */
open class LocationFrameParams : FrameParams {
    var location: Text? = null

    constructor() : super()

    constructor(from: LocationFrameParams) : super(from) {
        location = from.location?.let { Text(it) }
    }
}
