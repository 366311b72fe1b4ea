/*
 * Stores two headers, one enabled and one disabled, through one CustomHttpSettingsImpl. A second
 * instance over the same preferences feeds the interceptor that NetworkModule provides. A later
 * interceptor captures the outgoing headers and answers 304 itself, so no connection is made.
 */
package com.news.screens.settings

import com.news.screens.di.app.NetworkModule
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The developer setting's custom HTTP headers: stored across sessions, and the enabled ones added to
 * each request beside the headers the request already carries.
 */
@RunWith(RobolectricTestRunner::class)
class CustomHttpSettingsTest {
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("custom_http", 0)

    @Test
    fun enabledStoredHeadersAreAddedToEachRequest() {
        CustomHttpSettingsImpl(preferences).headers = mapOf(
            "X-Edition" to CustomHttpSettings.Header("X-Edition", "asia", true),
            "X-Debug" to CustomHttpSettings.Header("X-Debug", "1", false)
        )
        var sent: Headers? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(NetworkModule().provideCustomHttpSettingsInterceptor(CustomHttpSettingsImpl(preferences)))
            .addInterceptor { chain ->
                sent = chain.request().headers
                // Answering here ends the chain; because this interceptor is added after the
                // settings one, the captured headers already include the custom ones.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(304).message("")
                    .body("".toResponseBody()).build()
            }
            .build()

        client.newCall(Request.Builder().url("http://127.0.0.1/apps/p1").header("If-None-Match", "v7").build()).execute().close()

        assertEquals("asia", sent!!["X-Edition"])
        // X-Debug was stored as disabled, so it must not be sent.
        assertEquals(null, sent!!["X-Debug"])
        // The request's own header must survive beside the added ones.
        assertEquals("v7", sent!!["If-None-Match"])
    }
}
