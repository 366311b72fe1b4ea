/*
 * An article Screen that is also Readable. Both constructors only delegate to Screen, the second
 * passing an id and its frames.
 */
package com.sylavel.galdevia.data.screens.galdevia.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.news.screens.util.readstate.Readable
import com.sylavel.galdevia.data.screens.galdevia.metadata.ArticleMetadata

/**
 * The screen of one article.
 */
open class ArticleScreen<M : ArticleMetadata> : Screen<M>, Readable {
    constructor() : super()

    @Suppress("DEPRECATION")
    constructor(id: String, frames: List<FrameParams>) : super(id, frames)
}
