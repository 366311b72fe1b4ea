package com.sylavel.galdevia.bookmark

import com.news.screens.models.base.FrameParams
import com.sylavel.galdevia.ui.article.StoredArticleMetadata

/**
 * Turns a saved item into the frame that shows it on the saved articles screen.
 */
interface MetadataFrameMapper<T : StoredArticleMetadata> {
    fun map(metadata: T): FrameParams
}
