package com.sylavel.galdevia.data.api.model

/**
 * An article teaser on the saved articles screen.
 */
open class BookmarkedArticleFrameParams : ArticleFrameParams {
    constructor() : super()

    constructor(from: BookmarkedArticleFrameParams) : super(from)
}
