/*
 * Serializable ad unit with a name and size; the copy constructor duplicates both fields.
 */
package com.news.screens.ads.adunits

import java.io.Serializable

open class AdUnit() : Serializable {
    var name: String? = null
    var size: String? = null

    constructor(from: AdUnit) : this() {
        name = from.name
        size = from.size
    }
}
