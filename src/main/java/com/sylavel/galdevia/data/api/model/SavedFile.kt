package com.sylavel.galdevia.data.api.model

import java.io.File
import java.io.Serializable

/**
 * A file downloaded from [url] and kept at [localFile].
 */
open class SavedFile() : Serializable {
    lateinit var url: String
    var localFile: File? = null
    var size: Long = 0

    constructor(url: String, localFile: File?, size: Long) : this() {
        this.url = url
        this.localFile = localFile
        this.size = size
    }
}
