package com.sylavel.galdevia.data.api.model

/**
 * An article teaser with its tags.
 */
open class TagArticleFrameParams : ArticleFrameParams {
    var tags: List<Tag>? = null

    constructor() : super()

    constructor(from: TagArticleFrameParams) : super(from) {
        tags = from.tags?.map { Tag(it) }
    }
}
