/*
 * A background that plays the video at contentUrl. equals and hashCode add that URL to the base
 * Background's, and hashCode throws while contentUrl is unset.
 */
package com.news.screens.models.base

open class VideoBackground : Background {
    companion object {
        const val TYPE = "video"
    }

    lateinit var contentUrl: String

    constructor() : super()

    override fun equals(other: Any?): Boolean =
        super.equals(other) && contentUrl == (other as VideoBackground).contentUrl

    override fun hashCode(): Int = super.hashCode() * 31 + contentUrl.hashCode()
}
