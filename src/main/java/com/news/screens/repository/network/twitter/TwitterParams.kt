/*
 * Mutable set of oEmbed options that TwitterNetworkImpl reads when building the query; every
 * option but tweetId has a default.
 */
package com.news.screens.repository.network.twitter

open class TwitterParams {
    /**
     * Must be set before the request, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var tweetId: String
    var width: Int = 325
    var isDarkOn: Boolean = false
    var isHideThread: Boolean = false
    var isHideMedia: Boolean = false
    var isOmitScript: Boolean = false
    var isDnt: Boolean = false
    var alignment: Alignment = Alignment.NONE
    var language: TwitterLanguage = TwitterLanguage.ENGLISH
}
