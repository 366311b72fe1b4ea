/*
 * Serializable holder for a Facebook app id and secret. Both fields are lateinit, so the
 * no-argument constructor leaves them unset until they are assigned.
 */
package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class FacebookAuthConfig : Serializable, Verifiable {
    lateinit var appId: String
    lateinit var appSecret: String

    constructor()

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(appId: String, appSecret: String) {
        this.appId = appId
        this.appSecret = appSecret
    }

    /**
     * Reads both fields of the source, so it throws if either one is still unset there.
     */
    constructor(from: FacebookAuthConfig) {
        this.appId = from.appId
        this.appSecret = from.appSecret
    }
}
