/*
 * Carries one optional post for a Facebook frame. The copy constructor builds a new FBPost from
 * the source's post, or leaves it null.
 */
package com.sylavel.galdevia.data.api.model

import com.news.screens.models.base.FrameParams

open class FacebookFrameParam : FrameParams {
    var post: FBPost? = null

    constructor() : super()

    constructor(from: FacebookFrameParam) : super(from) {
        post = from.post?.let { FBPost(it) }
    }
}
