package com.news.screens.repository.network

import java.io.InputStream

/**
 * Class representing an HTTP response
 */
open class HttpResponse {
    /**
     * The HTTP response code
     */
    var code: Int = 0

    /**
     * If the response is successful, contains a source for the response body
     */
    var body: InputStream? = null

    /**
     * The length of the body in bytes
     */
    var contentLength: Long = 0

    /**
     * Http response headers
     */
    val headers = mutableMapOf<String, String?>()
}
