package com.news.screens.repository.network.twitter

/**
 * The language of an embedded tweet's texts, by its oEmbed code.
 */
enum class TwitterLanguage(val code: String) {
    ENGLISH("en")
}
