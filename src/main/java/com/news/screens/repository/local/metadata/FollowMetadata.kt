package com.news.screens.repository.local.metadata

/**
 * A followed category ([id]) of a [topic] (domain).
 */
open class FollowMetadata : StoredMetadata {
    var topic: String? = null

    constructor() : super()
}
