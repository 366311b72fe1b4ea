package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * Something attached to [rangeLength] characters of a text from [rangeStart], such as a link.
 * Subclasses are read by the "type" field through the Addition type registry.
 */
open class Addition : Serializable, Verifiable {
    var type: String? = null
    var value: String? = null
    var rangeStart: Int = 0
    var rangeLength: Int = 0

    constructor()

    constructor(from: Addition) {
        type = from.type
        value = from.value
        rangeStart = from.rangeStart
        rangeLength = from.rangeLength
    }
}
