/*
 * Holds an oEmbed reply, with each SerializedName tying a snake_case JSON key to its Kotlin
 * property for Gson.
 */
package com.news.screens.repository.network.twitter

import com.google.gson.annotations.SerializedName

/**
 * height is the only property typed nullable. width is a plain Int, and cacheAge and version are
 * kept as text, so callers that need numbers convert them.
 */
data class TwitterResponse (

    @SerializedName("url")
    var url: String,

    @SerializedName("author_name")
    var authorName: String,

    @SerializedName("author_url")
    var authorUrl: String,

    @SerializedName("html")
    var html: String,

    @SerializedName("width")
    var width: Int,

    @SerializedName("height")
    var height: Int?,

    @SerializedName("type")
    var type: String,

    @SerializedName("cache_age")
    var cacheAge: String,

    @SerializedName("provider_name")
    var providerName: String,

    @SerializedName("provider_url")
    var providerUrl: String,

    @SerializedName("version")
    var version: String
)
