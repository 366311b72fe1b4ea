package com.sylavel.galdevia.data.screens.galdevia.metadata

import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.VendorExtensions
import java.io.Serializable

/**
 * The metadata of a collection theater: its menu and the app's vendor extensions.
 */
open class CollectionTheaterMetadata(
    var menuItems: List<MenuItem>?,
    var vendorExtensions: VendorExtensions?
) : Serializable {

    constructor() : this(null, null)

    constructor(from: CollectionTheaterMetadata) : this(from.menuItems?.toList(), from.vendorExtensions)
}
