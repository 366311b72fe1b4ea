/*
 * OkHttp interceptor that appends every enabled custom header from the HTTP settings to each
 * request; when none are enabled, the request passes through unchanged.
 */
package com.news.screens.util

import com.news.screens.settings.CustomHttpSettings
import okhttp3.Interceptor
import okhttp3.Response

class CustomHttpSettingsInterceptor(
    private val customHttpSettings: CustomHttpSettings
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Only the map's values are used, since each one carries its own key, value and enabled
        // flag.
        val enabledCustomHttpHeaders = customHttpSettings.headers
            .filterValues { it.enabled }
            .values

        return if (enabledCustomHttpHeaders.isEmpty()) {
            chain.proceed(chain.request())
        } else {
            val updateHttpHeadersBuilder = chain.request().headers.newBuilder()

            enabledCustomHttpHeaders.forEach {
                // add keeps any existing header with the same name, so a duplicate name yields two
                // values; a null value is sent as an empty string.
                updateHttpHeadersBuilder.add(it.key, it.value ?: "")
            }

            val updatedHttpHeaders = updateHttpHeadersBuilder.build()

            // The enabled custom headers are added to those the request already carries.
            chain.proceed(
                chain.request().newBuilder()
                    .headers(updatedHttpHeaders)
                    .build()
            )
        }
    }
}
