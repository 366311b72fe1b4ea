package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keeps a frame pinned to an edge of the container while the frames behind it scroll.
 */
open class StickyBehavior : Serializable {
    enum class Location {
        @SerializedName("top")
        TOP
    }

    var location: Location = Location.TOP

    constructor()
}
