package com.news.screens.repository.network

import androidx.annotation.CheckResult
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Client for making network request
 */
public interface Network {

    /**
     * Makes a GET request at the supplied URL and emits a single HTTP response
     *
     * @param url The URL for the request
     * @return Observable -  single result of the HTTP response
     */
    @CheckResult
    fun get(url: String, etag: String? = null): Observable<HttpResponse> {
        // rxSingle is cold, so each subscription starts a new request; the Observable emits
        // exactly one response or one error, never more.
        return rxSingle { getHttpResponse(url, etag) }.toObservable()
    }

    /**
     * Makes a GET request at the supplied URL and returns a single HTTP response
     *
     * @param url The URL for the request
     * @return single result of the HTTP response
     */
    @CheckResult
    suspend fun getHttpResponse(url: String, etag: String? = null): HttpResponse

    /**
     * Makes a POST request at the supplied URL and emits a single HTTP response
     *
     * @param url The URL for the request
     * @param postBody The body of the HTTP POST
     * @return Observable -  single result of the HTTP response
     */
    @CheckResult
    fun post(url: String, etag: String? = null, postBody: String): Observable<HttpResponse> {
        // Same single-emission rule as get: every subscription sends the POST again, including on
        // resubscribe or retry.
        return rxSingle { postHttpResponse(url, etag, postBody) }.toObservable()
    }

    /**
     * Makes a POST request at the supplied URL and returns a single HTTP response
     *
     * @param url The URL for the request
     * @param postBody The body of the HTTP POST
     * @return single result of the HTTP response
     */
    @CheckResult
    suspend fun postHttpResponse(url: String, etag: String? = null, postBody: String): HttpResponse
}
