package com.news.screens.models

import com.news.screens.models.base.AccessibilityItem
import java.io.Serializable

/**
 * An image of a gallery with its caption and credit.
 */
open class ImageData : Serializable {
    var image: Image? = null
    var caption: String? = null
    var credit: String? = null
    var accessibilityConfig: List<AccessibilityItem>? = null

    constructor()

    constructor(image: Image) {
        this.image = image
    }
}
