/*
 * Describes a PDF issue frame: an id, a download URL, a title, a date, a thumbnail and a page
 * count. The copy constructor builds new Text and Image objects for the nested fields.
 */
package com.sylavel.galdevia.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class PDFFrameParams : FrameParams {
    var issueId: String? = null
    /**
     * Non-null, unlike the other strings, so the copy needs no null check.
     */
    var downloadUrl: String = ""
    var title: Text? = null
    var date: Text? = null
    var thumbnail: Image? = null
    /**
     * Stays 0 when the JSON omits it.
     */
    var pageCount: Int = 0

    constructor() : super()

    constructor(from: PDFFrameParams) : super(from) {
        issueId = from.issueId
        downloadUrl = from.downloadUrl
        title = from.title?.let { Text(it) }
        date = from.date?.let { Text(it) }
        thumbnail = from.thumbnail?.let { Image(it) }
        pageCount = from.pageCount
    }
}
