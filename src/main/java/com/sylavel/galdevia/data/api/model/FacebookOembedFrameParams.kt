/*
 * Holds the URL and display type for an oEmbed Facebook frame. The copy constructor copies both
 * strings after FrameParams copies its base fields.
 */
package com.sylavel.galdevia.data.api.model

import com.news.screens.models.base.FrameParams

open class FacebookOembedFrameParams : FrameParams {
    var url: String? = null
    var displayType: String? = null

    constructor() : super()

    constructor(from: FacebookOembedFrameParams) : super(from) {
        url = from.url
        displayType = from.displayType
    }
}
