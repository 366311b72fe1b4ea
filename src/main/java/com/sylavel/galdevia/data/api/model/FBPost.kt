package com.sylavel.galdevia.data.api.model

import com.sylavel.galdevia.data.api.fbmodel.FacebookPostModel

/**
 * The Facebook post of a [FacebookFrameParam].
 */
typealias FBPost = FacebookPostModel
