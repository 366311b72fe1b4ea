package com.news.screens.repository.network

import okhttp3.Request

/**
 * Starts the requests that the Network sends, so headers common to all of them can be added.
 */
interface RequestBuilder {
    fun createBuilder(url: String?): Request.Builder
}
