/*
 * Holds an access token in a serializable model; since the token is lateinit, reading it before it
 * is set throws, including inside the copy constructor.
 */
package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class VimeoAuthConfig : Serializable, Verifiable {

    lateinit var accessToken: String

    constructor()

    constructor(from: VimeoAuthConfig) {
        accessToken = from.accessToken
    }

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(accessToken: String) {
        this.accessToken = accessToken
    }
}
