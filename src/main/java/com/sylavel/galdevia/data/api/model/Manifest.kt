package com.sylavel.galdevia.data.api.model

import java.io.Serializable

/**
 * The offline manifest of an app: the theaters, with their screens, to keep for offline reading.
 */
open class Manifest() : Serializable {
    var theaters: Map<String, List<String>> = emptyMap()

    constructor(from: Manifest) : this() {
        theaters = from.theaters.mapValues { it.value.toList() }
    }
}
