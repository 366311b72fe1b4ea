/*
 * Serializable menu entry with a required id and an optional name and group. The copy constructor
 * reads id, so it throws when the source id was never set.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class MenuItem : Serializable, Verifiable {
    lateinit var id: String
    var name: String? = null
    var group: String? = null

    constructor()
    constructor(from: MenuItem) {
        this.id = from.id
        this.name = from.name
        this.group = from.group
    }

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(id: String) {
        this.id = id
    }
}
