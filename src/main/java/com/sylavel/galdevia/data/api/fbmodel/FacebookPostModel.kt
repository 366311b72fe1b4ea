/*
 * Holds one post's fields as Gson reads them from JSON. The copy constructor copies the strings
 * and builds a new poster model, so changing the copy's poster leaves the source untouched.
 */
package com.sylavel.galdevia.data.api.fbmodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class FacebookPostModel() : Serializable {
    var id: String? = null
    var type: String? = null
    var message: String? = null
    var link: String? = null
    var source: String? = null
    var from: FacebookFromModel? = null
    /**
     * Read from created_time and kept as the raw string, with no date parsing.
     */
    @SerializedName("created_time")
    var createdTime: String? = null
    @SerializedName("full_picture")
    var fullPicture: String? = null

    constructor(model: FacebookPostModel) : this() {
        id = model.id
        type = model.type
        message = model.message
        link = model.link
        source = model.source
        // A null poster stays null in the copy.
        from = model.from?.let { FacebookFromModel(it) }
        createdTime = model.createdTime
        fullPicture = model.fullPicture
    }
}
