package com.sylavel.galdevia.data.api.model

import com.news.screens.models.Image
import java.io.Serializable

/**
 * The content of a gallery: its entries.
 */
open class GalleryContentEntry() : Serializable {
    var entries: List<GalleryEntry>? = null

    constructor(from: GalleryContentEntry) : this() {
        entries = from.entries?.map { GalleryEntry(it) }
    }

    /**
     * One image of a gallery, with its caption and credit.
     */
    open class GalleryEntry() : Serializable {
        var image: Image? = null
        var caption: String? = null
        var credit: String? = null

        constructor(from: GalleryEntry) : this() {
            image = from.image?.let { Image(it) }
            caption = from.caption
            credit = from.credit
        }
    }
}
