package com.news.screens.models.styles

import android.graphics.drawable.GradientDrawable
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * A gradient through the colour styles named in [colors], drawn in [orientation].
 */
open class GradientStyle : Serializable, Verifiable {
    lateinit var identifier: String
    var colors: List<String> = emptyList()
    var orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
    var cornerRadius: Float? = null

    constructor()
}
