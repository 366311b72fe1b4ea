/*
 * Sends GET and POST requests through OkHttp and turns each reply into an HttpResponse. Each
 * request starts from the injected RequestBuilder and may get an If-None-Match header from the
 * etag. It is then run through the Firebase Performance wrapper and handed to parseResponse, which
 * either copies the reply's fields or closes it and throws. The Rx methods reuse the interface
 * defaults, which wrap these suspend methods.
 */
package com.news.screens.repository.network

import androidx.annotation.CheckResult
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.reactivex.Observable
import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Okhttp client for base network call.
 */
open class OkHttpNetwork constructor(
        private val okHttpClient: OkHttpClient,
        private val requestBuilder: RequestBuilder
) : Network {

    companion object {
        private const val IF_NONE_MATCH_HEADER = "If-None-Match"
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val APPLICATION_JSON = "application/json"
    }

    @CheckResult
    override fun get(url: String, etag: String?) = super.get(url, etag)

    override suspend fun getHttpResponse(url: String, etag: String?): HttpResponse {
        val builder = requestBuilder.createBuilder(url)

        // An etag makes the request conditional, so the server may answer 304 instead of resending
        // the body.
        if (etag != null) {
            builder.addHeader(IF_NONE_MATCH_HEADER, etag)
        }

        val request = builder.build()
        val okHttpCall = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
        return parseResponse(okHttpCall)
    }

    @CheckResult
    override fun post(url: String, etag: String?, postBody: String) = super.post(url, etag, postBody)

    override suspend fun postHttpResponse(url: String, etag: String?, postBody: String): HttpResponse {
        val builder = requestBuilder.createBuilder(url)

        etag?.let {
            builder.addHeader(IF_NONE_MATCH_HEADER, etag)
        }

        builder.addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON)
        val body = RequestBody.create(APPLICATION_JSON.toMediaTypeOrNull(), postBody)
        builder.post(body)

        val request = builder.build()
        val okHttpCall = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
        return parseResponse(okHttpCall)
    }

    private fun parseResponse(response: Response): HttpResponse {
        // By precedence this reads isSuccessful || (code == 304 && body != null): any 2xx passes,
        // and a 304 passes only with a body; anything else is closed and thrown with its code.
        if (response.isSuccessful || response.code == 304 && response.body != null) {
            return HttpResponse().apply {
                code = response.code
                // The stream is handed out unread, so the response stays open until the body's
                // reader closes it.
                body = response.body!!.byteStream()
                contentLength = response.body!!.contentLength()
                val maxAgeSeconds = CacheControl.parse(response.headers).maxAgeSeconds
                // CacheControl gives -1 when max-age is absent; only positive values are kept, so
                // max-age=60 stores "60" and max-age=0 stores null.
                headers["max-age"] = if (maxAgeSeconds > 0) maxAgeSeconds.toString() else null
                headers["ETag"] = response.headers["ETag"]
            }
        }
        response.close()
        throw RuntimeException("Http Error: ${response.code}")
    }
}
