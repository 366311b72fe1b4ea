package com.sylavel.galdevia.data.screens.galdevia.app

import java.io.Serializable

/**
 * The metadata of a GaldeVia app: the theater that the app opens on.
 */
open class AppMetadata() : Serializable {
    var homeTheater: String? = null

    constructor(from: AppMetadata) : this() {
        homeTheater = from.homeTheater
    }
}
