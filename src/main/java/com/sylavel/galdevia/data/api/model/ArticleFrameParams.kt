/*
 * Describes an article teaser and reports the one article screen it links to through screenIds.
 */
package com.sylavel.galdevia.data.api.model

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * A teaser of an article: a tap opens the article screen [articleId] of the article theater.
 */
open class ArticleFrameParams : FrameParams, ScreenOwner {
    var articleId: String? = null
    var style: String? = null
    var title: Text? = null
    var summary: Text? = null
    var label: Text? = null
    var date: Text? = null
    var image: Image? = null
    var shareUrl: String? = null

    constructor() : super()

    /**
     * Each Text and the image are rebuilt through their own constructors; the string fields are
     * assigned.
     */
    constructor(from: ArticleFrameParams) : super(from) {
        articleId = from.articleId
        style = from.style
        title = from.title?.let { Text(it) }
        summary = from.summary?.let { Text(it) }
        label = from.label?.let { Text(it) }
        date = from.date?.let { Text(it) }
        image = from.image?.let { Image(it) }
        shareUrl = from.shareUrl
    }

    /**
     * An articleId of "a1" gives {"a1"}; a null id gives an empty set.
     */
    override val screenIds: Set<String>
        get() = articleId?.let { setOf(it) } ?: emptySet()
}
