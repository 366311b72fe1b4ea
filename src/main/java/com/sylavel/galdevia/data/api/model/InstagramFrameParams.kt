package com.sylavel.galdevia.data.api.model

/**
 * An Instagram post embedded through its oEmbed URL.
 */
open class InstagramFrameParams : WebEmbedFrameParams {
    var url: String? = null

    constructor() : super()

    constructor(from: InstagramFrameParams) : super(from) {
        url = from.url
    }
}
