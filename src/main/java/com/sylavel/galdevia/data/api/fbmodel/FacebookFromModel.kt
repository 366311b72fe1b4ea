/*
 * Holds the poster details of a post. The copy constructor copies the id, the name and the
 * verified flag, and builds a new picture model, so the copy's picture is not shared with the
 * source.
 */
package com.sylavel.galdevia.data.api.fbmodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class FacebookFromModel() : Serializable {
    var id: String? = null
    var name: String? = null
    var picture: FacebookPictureModel? = null
    /**
     * Read from the JSON key is_verified.
     */
    @SerializedName("is_verified")
    var isVerified: Boolean = false

    constructor(from: FacebookFromModel) : this() {
        id = from.id
        name = from.name
        picture = from.picture?.let { FacebookPictureModel(it) }
        isVerified = from.isVerified
    }
}
