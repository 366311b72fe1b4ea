package com.sylavel.galdevia.data.screens.galdevia.metadata

import com.news.screens.models.Image
import com.news.screens.models.base.VendorExtensions
import java.io.Serializable

/**
 * The metadata of an article screen or theater: what is shared, saved and shown about the article,
 * and the subscription levels that may read it.
 */
open class ArticleMetadata() : Serializable {
    var title: String? = null
    var description: String? = null
    var author: String? = null
    var thumbnail: Image? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var subscriptionLevels: List<Int>? = null
    var vendorExtensions: VendorExtensions? = null

    constructor(from: ArticleMetadata) : this() {
        title = from.title
        description = from.description
        author = from.author
        thumbnail = from.thumbnail?.let { Image(it) }
        shareUrl = from.shareUrl
        createdAt = from.createdAt
        updatedAt = from.updatedAt
        subscriptionLevels = from.subscriptionLevels?.toList()
        vendorExtensions = from.vendorExtensions
    }
}
