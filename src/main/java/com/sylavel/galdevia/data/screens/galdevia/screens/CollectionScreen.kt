package com.sylavel.galdevia.data.screens.galdevia.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.sylavel.galdevia.data.screens.galdevia.metadata.CollectionScreenMetadata

/**
 * The screen of one collection, a section of the app. [nextPage] is the cursor of the articles
 * after these, for paging; null when there are no more.
 */
open class CollectionScreen<M : CollectionScreenMetadata> : Screen<M> {
    var nextPage: String? = null

    constructor() : super()

    @Suppress("DEPRECATION")
    constructor(id: String, frames: List<FrameParams>) : super(id, frames)
}
