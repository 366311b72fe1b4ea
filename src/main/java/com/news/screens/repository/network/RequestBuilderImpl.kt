/*
 * Creates OkHttp request builders, setting the URL only when it is non-null and non-blank.
 */
package com.news.screens.repository.network

import okhttp3.Request

open class RequestBuilderImpl : RequestBuilder {
    override fun createBuilder(url: String?): Request.Builder = Request.Builder().apply {
        if (!url.isNullOrBlank()) {
            url(url)
        }
    }
}
