/*
 * Builds a Twitter oEmbed request URL from a TwitterParams, fetches it through the injected
 * Network, and hands the response body to the injected TwitterParser. It has no state of its own
 * beyond these two collaborators.
 */
package com.news.screens.repository.network.twitter

import com.news.screens.repository.network.Network

open class TwitterNetworkImpl(
    val network: Network,
    val parser: TwitterParser
) : TwitterNetwork {

    companion object {
        const val PARAMS_SEPARATOR = "&"
        const val TWITTER_OEMBED_URL = "https://publish.twitter.com/oembed"
        const val TWITTER_STATUS_URL = "https://twitter.com/Interior/status/"
    }

    override suspend fun getTwitterResponse(twitterParams: TwitterParams): TwitterResponse {
        val params = mapOf(
            "url" to TWITTER_STATUS_URL + twitterParams.tweetId,
            "theme" to if (twitterParams.isDarkOn) "dark" else "light",
            "maxwidth" to twitterParams.width,
            "align" to twitterParams.alignment.code,
            "lang" to twitterParams.language.code,
            "hide_media" to twitterParams.isHideMedia,
            "hide_thread" to twitterParams.isHideThread,
            "omit_script" to twitterParams.isOmitScript,
            "dnt" to twitterParams.isDnt
        ).map { "${it.key}=${it.value}" }.joinToString(separator = PARAMS_SEPARATOR)

        val twitterOEmbedUrl = "$TWITTER_OEMBED_URL?$params"
        val response = network.getHttpResponse(twitterOEmbedUrl)

        // A null body throws IllegalStateException with this message instead of reaching the
        // parser.
        return parser.parse(checkNotNull(response.body) { "Received a null body" })
    }
}
