/*
 * Holds article metadata in stored form and fills it from an article screen, from frame parameters
 * or from an API article. The screen and frame constructors set the object type to article, while
 * the API constructor copies the article's own type. Each source fills a different subset of
 * fields, and theater, authors and excerpt are left null by all of them.
 */
package com.sylavel.galdevia.ui.article

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.local.metadata.StoredMetadata
import com.sylavel.galdevia.data.api.model.Article
import com.sylavel.galdevia.data.api.model.ArticleFrameParams
import com.sylavel.galdevia.data.screens.galdevia.metadata.ArticleMetadata
import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen

open class StoredArticleMetadata : StoredMetadata {

    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(id: String?) : super(id)

    constructor()

    constructor(screen: ArticleScreen<*>) {
        id = screen.id
        this.obj = "article"
        // The nullable cast lets a missing metadata leave every field after id null through the
        // safe calls below.
        val metadata = screen.metadata as ArticleMetadata?
        this.title = metadata?.title
        this.thumbnailUrl = metadata?.thumbnail?.url
        this.shareUrl = metadata?.shareUrl
        this.createdAt = metadata?.createdAt
        this.updatedAt = metadata?.updatedAt
    }

    constructor(params: ArticleFrameParams) {
        id = params.articleId
        this.obj = "article"
        this.title = params.title?.text
        this.articleTypeKey = params.type
        this.label = params.label?.text
        this.thumbnailUrl = params.image?.url
        this.shareUrl = params.shareUrl
        // Only the update time comes from the frame date; createdAt stays null.
        this.updatedAt = params.date?.text
    }

    constructor(article: Article) {
        id = article.id
        this.obj = article.obj
        this.title = article.title
        // The first entry of labels wins, and an empty or missing list falls back to the single
        // label.
        this.label = article.labels?.firstOrNull() ?: article.label
        this.thumbnailUrl = article.thumbnail?.url ?: article.thumbnailUrl
        this.shareUrl = article.shareUrl
        this.createdAt = article.createdAt
        this.updatedAt = article.updatedAt
    }

    /**
     * Gson reads and writes this field under the key object.
     */
    @SerializedName("object")
    var obj: String? = null
    var title: String? = null
    var label: String? = null
    var thumbnailUrl: String? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var theater: String? = null
    var authors: List<String>? = null
    var excerpt: String? = null
    var articleTypeKey: String? = null
}
