package com.sylavel.galdevia.data.api.model

import java.io.Serializable

/**
 * The divider under a gallery: its height in pixels and colour.
 */
open class DividerConfiguration() : Serializable {
    var width: Int = 0
    var color: String? = null
    var colorID: String? = null

    constructor(from: DividerConfiguration) : this() {
        width = from.width
        color = from.color
        colorID = from.colorID
    }
}
