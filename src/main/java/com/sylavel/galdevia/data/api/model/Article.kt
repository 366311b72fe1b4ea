/*
 * Holds one article from the article endpoint as plain nullable fields, with a copy constructor.
 */
package com.sylavel.galdevia.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import java.io.Serializable

/**
 * An article as the article endpoint gives it, read when an article is saved for later.
 */
open class Article() : Serializable {
    var id: String? = null
    /**
     * The JSON key "object" is a Kotlin keyword, so it is read into obj.
     */
    @SerializedName("object")
    var obj: String? = null
    var title: String? = null
    var label: String? = null
    var labels: List<String>? = null
    var thumbnail: Image? = null
    var thumbnailUrl: String? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null

    /**
     * Gives labels a new list and rebuilds the thumbnail through Image(it); the strings are
     * assigned as they are.
     */
    constructor(from: Article) : this() {
        id = from.id
        obj = from.obj
        title = from.title
        label = from.label
        labels = from.labels?.toList()
        thumbnail = from.thumbnail?.let { Image(it) }
        thumbnailUrl = from.thumbnailUrl
        shareUrl = from.shareUrl
        createdAt = from.createdAt
        updatedAt = from.updatedAt
    }
}
