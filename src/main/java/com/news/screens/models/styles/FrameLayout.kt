package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * Where a frame sits in the container's column grid and how tall it is.
 */
open class FrameLayout : Serializable, Verifiable {
    lateinit var id: String
    var height: Height? = null
    var columnStart: Int = 0
    var columnSpan: Int = 1
    var ignoresContainerMargin: Boolean = false
    var ignoreContainerGutter: Boolean = false
    var tuckingEnabled: Boolean = false
    var stickyBehavior: StickyBehavior? = null

    constructor()
}
