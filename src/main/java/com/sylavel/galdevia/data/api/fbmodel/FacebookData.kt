package com.sylavel.galdevia.data.api.fbmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "data" of a Facebook picture: where it is and its size.
 */
open class FacebookData() : Serializable {
    var url: String? = null
    var width: Int = 0
    var height: Int = 0
    @SerializedName("is_silhouette")
    var isSilhouette: Boolean = false

    constructor(from: FacebookData) : this() {
        url = from.url
        width = from.width
        height = from.height
        isSilhouette = from.isSilhouette
    }
}
