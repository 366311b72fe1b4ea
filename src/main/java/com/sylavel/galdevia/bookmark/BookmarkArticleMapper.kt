package com.sylavel.galdevia.bookmark

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.NCImageView
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.api.model.BookmarkedArticleFrameParams
import com.sylavel.galdevia.ui.article.StoredArticleMetadata

/**
 * Shows a saved article as a bookmarked article frame: its title, the label and date line that the
 * [textProvider] writes, and its thumbnail.
 */
open class BookmarkArticleMapper(
    protected val appConfig: NKAppConfig,
    protected val textProvider: BookmarkArticleTextProvider
) : MetadataFrameMapper<StoredArticleMetadata> {

    override fun map(metadata: StoredArticleMetadata): FrameParams = BookmarkedArticleFrameParams().apply {
        type = TYPE
        // the saved-articles screen names no frame layouts: the frame keeps its default one
        portraitLayoutID = LAYOUT
        id = metadata.id
        articleId = metadata.id
        shareUrl = metadata.shareUrl
        metadata.title?.let { title = Text(it) }
        label = Text(textProvider.provideLabelText(metadata)).apply {
            textStyle = textProvider.provideLabelTextStyle(metadata)
        }
        date = Text(textProvider.provideDateAndAuthor(metadata))
        metadata.thumbnailUrl?.let { url ->
            image = Image().apply {
                this.url = url
                fillMode = NCImageView.FillMode.COVER
            }
        }
    }

    /**
     * Writes the texts of a saved article that depend on the app.
     */
    interface BookmarkArticleTextProvider {
        fun provideDateAndAuthor(metadata: StoredArticleMetadata): String
        fun provideLabelText(metadata: StoredArticleMetadata): String
        fun provideLabelTextStyle(metadata: StoredArticleMetadata): TextStyle
    }

    companion object {
        const val TYPE = "bookmarkedarticle"
        const val LAYOUT = "default"
    }
}
