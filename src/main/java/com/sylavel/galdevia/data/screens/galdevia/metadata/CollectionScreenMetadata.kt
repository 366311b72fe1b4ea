/*
 * Holds a collection screen's name and vendor extensions. The copy constructor assigns both
 * fields, so the copy shares the source's VendorExtensions object.
 */
package com.sylavel.galdevia.data.screens.galdevia.metadata

import com.news.screens.models.base.VendorExtensions
import java.io.Serializable

/**
 * The metadata of a collection screen.
 */
open class CollectionScreenMetadata() : Serializable {
    var name: String? = null
    var vendorExtensions: VendorExtensions? = null

    constructor(from: CollectionScreenMetadata) : this() {
        name = from.name
        vendorExtensions = from.vendorExtensions
    }
}
