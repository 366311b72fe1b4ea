/*
 * Pairs a repository result with an optional ETag string.
 */
package com.news.screens.repository

import androidx.annotation.Keep

@Keep
open class RepositoryResponse<T>(
    val response: T,
    val etag: String?
)
