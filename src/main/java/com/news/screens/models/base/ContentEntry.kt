package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * An entry of content, read by its "type" field.
 */
open class ContentEntry : Serializable, Verifiable {
    var type: String? = null

    constructor()
}
