/*
 * Describes a photo gallery: its texts, thumbnail, image entries and the divider under it, with a
 * copy constructor that rebuilds each nested object.
 */
package com.sylavel.galdevia.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.galdevia.frame.GalleryFrame

/**
 * A photo gallery shown as its first image, a carousel or a collection-page teaser.
 */
open class GalleryFrameParams : FrameParams {
    var style: GalleryFrame.GalleryStyle? = null
    var title: Text? = null
    var label: Text? = null
    var date: Text? = null
    var photosBadge: Text? = null
    var thumbnail: Image? = null
    /**
     * The same entry type as the one in a gallery's content, so entries can be copied over
     * directly.
     */
    var entries: List<GalleryContentEntry.GalleryEntry>? = null
    var dividerConfiguration: DividerConfiguration? = null

    constructor() : super()

    constructor(from: GalleryFrameParams) : super(from) {
        style = from.style
        title = from.title?.let { Text(it) }
        label = from.label?.let { Text(it) }
        date = from.date?.let { Text(it) }
        photosBadge = from.photosBadge?.let { Text(it) }
        thumbnail = from.thumbnail?.let { Image(it) }
        // This builds a new list in which every entry is rebuilt through its own copy constructor;
        // null stays null.
        entries = from.entries?.map { GalleryContentEntry.GalleryEntry(it) }
        // Null when the gallery sets no divider.
        dividerConfiguration = from.dividerConfiguration?.let { DividerConfiguration(it) }
    }
}
