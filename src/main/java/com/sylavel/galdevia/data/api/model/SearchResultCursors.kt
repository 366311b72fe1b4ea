package com.sylavel.galdevia.data.api.model

import java.io.Serializable

/**
 * Where the next and previous pages of a paged result start; null when there is none.
 */
open class SearchResultCursors() : Serializable {
    var after: String? = null
    var before: String? = null

    constructor(from: SearchResultCursors) : this() {
        after = from.after
        before = from.before
    }
}
