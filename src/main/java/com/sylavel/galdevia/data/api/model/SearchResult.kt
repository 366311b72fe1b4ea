package com.sylavel.galdevia.data.api.model

import com.news.screens.models.base.FrameParams
import java.io.Serializable

/**
 * One page of frames of a collection, with the cursors of its neighbour pages.
 */
open class SearchResult() : Serializable {
    var results: List<FrameParams> = emptyList()
    var cursors: SearchResultCursors = SearchResultCursors()

    constructor(from: SearchResult) : this() {
        results = from.results.toList()
        cursors = SearchResultCursors(from.cursors)
    }
}
