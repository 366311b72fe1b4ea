/*
 * Describes a gallery frame: an optional thumbnail and caption, and a list of entries, each an
 * image with a caption and accessibility items. The copy constructors build a new Image, Text,
 * list and Entry for each non-null value, so a copy's entries can be replaced without touching the
 * source.
 */
package com.sylavel.galdevia.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.io.Serializable

/**
 * A thumbnail with a caption that opens its images full screen.
 */
open class ImageGalleryFrameParams : FrameParams {
    var thumbnail: Image? = null
    var caption: Text? = null
    var entries: List<Entry>? = null

    constructor() : super()

    constructor(from: ImageGalleryFrameParams) : super(from) {
        thumbnail = from.thumbnail?.let { Image(it) }
        caption = from.caption?.let { Text(it) }
        entries = from.entries?.map { Entry(it) }
    }

    /**
     * One image of the gallery.
     */
    open class Entry() : Serializable {
        var image: Image? = null
        var caption: String? = null
        var accessibilityConfig: List<AccessibilityItem>? = null

        constructor(from: Entry) : this() {
            image = from.image?.let { Image(it) }
            caption = from.caption
            // The same list object is assigned, so both entries share it.
            accessibilityConfig = from.accessibilityConfig
        }
    }
}
