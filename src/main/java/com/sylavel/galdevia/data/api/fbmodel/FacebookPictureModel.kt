/*
 * Wraps the picture data. The copy constructor builds a new FacebookData from the source's data,
 * or leaves it null.
 */
package com.sylavel.galdevia.data.api.fbmodel

import java.io.Serializable

open class FacebookPictureModel() : Serializable {
    var data: FacebookData? = null

    constructor(from: FacebookPictureModel) : this() {
        data = from.data?.let { FacebookData(it) }
    }
}
