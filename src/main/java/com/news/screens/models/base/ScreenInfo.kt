package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * What a theater tells about one of its screens before it is loaded: the domains whose followed
 * categories filter it.
 */
open class ScreenInfo : Serializable, Verifiable {
    lateinit var id: String
    var followingDomains: List<String>? = null

    constructor()
}
