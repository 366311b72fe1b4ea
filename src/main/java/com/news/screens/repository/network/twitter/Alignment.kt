package com.news.screens.repository.network.twitter

/**
 * How an embedded tweet is aligned, by its oEmbed code.
 */
enum class Alignment(val code: String) {
    NONE("none"),
    LEFT("left"),
    CENTER("center"),
    RIGHT("right")
}
