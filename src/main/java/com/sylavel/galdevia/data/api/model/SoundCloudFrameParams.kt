package com.sylavel.galdevia.data.api.model

import com.news.screens.models.base.FrameParams

/**
 * A SoundCloud track or playlist, by its page URL.
 */
open class SoundCloudFrameParams : FrameParams {
    var url: String? = null

    constructor() : super()

    constructor(from: SoundCloudFrameParams) : super(from) {
        url = from.url
    }
}
