package com.sylavel.galdevia.data.api.model

/**
 * A Facebook post or video embedded through its oEmbed URL.
 */
open class FacebookFrameParams : WebEmbedFrameParams {
    var url: String? = null

    constructor() : super()

    constructor(from: FacebookFrameParams) : super(from) {
        url = from.url
    }
}
