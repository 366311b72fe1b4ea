package com.news.screens.repository.config

/**
 * The kind of document an endpoint serves; cached documents are kept apart by it.
 */
enum class EndpointType {
    APP,
    THEATER,
    ARTICLE,
    COLLECTION,
    MANIFEST,
    SEARCH,
    GOOGLE_REMOTE_MEDIA,
    FILE
}
