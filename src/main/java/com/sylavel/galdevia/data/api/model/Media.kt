/*
 * Holds a playable item: a required stream URL and title, an optional description, source,
 * thumbnail, duration and start time, and a string map of extras. The copy constructor needs the
 * source's URL and title to be set, since reading an unset lateinit field throws
 * UninitializedPropertyAccessException.
 */
package com.sylavel.galdevia.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import java.io.Serializable

/**
 * A playable media: its stream URL, titles, artwork and the extras that the app reads.
 */
open class Media() : Serializable {
    lateinit var contentUrl: String
    lateinit var title: Text
    var description: Text? = null
    var contentSource: Text? = null
    var thumbnail: Image? = null
    var duration: Long? = null
    var startDateTimeUTC: Long? = null
    var extras: Map<String, String> = emptyMap()

    constructor(from: Media) : this() {
        contentUrl = from.contentUrl
        title = Text(from.title)
        description = from.description?.let { Text(it) }
        contentSource = from.contentSource?.let { Text(it) }
        thumbnail = from.thumbnail?.let { Image(it) }
        duration = from.duration
        startDateTimeUTC = from.startDateTimeUTC
        extras = from.extras.toMap()
    }
}
