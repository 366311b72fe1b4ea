package com.sylavel.galdevia.data.api.model

import com.news.screens.models.base.ContainerParams
import java.io.Serializable

/**
 * A collection as the collection endpoint gives it: a container of frames.
 */
open class Collection() : Serializable {
    var id: String? = null
    var container: ContainerParams? = null

    constructor(from: Collection) : this() {
        id = from.id
        container = from.container
    }
}
