package com.news.screens.repository.config

import android.net.Uri

/**
 * Where the documents of type [endpointConfig] are fetched from.
 *
 * [url] may name request params in braces, for example "https://host/apps/{app}/theaters"; they
 * are filled in from the params of each request.
 */
open class EndpointConfig(val endpointConfig: EndpointType, val url: String) {

    /**
     * The url with its params filled in and, when [idSegment] is given, that segment appended as
     * the last path segment. Params the url does not name are left out.
     */
    @JvmOverloads
    open fun endpointForId(id: String, params: Map<String, String>?, idSegment: String? = id): String {
        var filled = url
        params?.forEach { (key, value) -> filled = filled.replace("{$key}", Uri.encode(value)) }
        return if (idSegment.isNullOrEmpty()) filled else "${filled.trimEnd('/')}/${Uri.encode(idSegment)}"
    }

    override fun toString(): String = "$endpointConfig($url)"
}
