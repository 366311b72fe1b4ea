package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * A coach mark: a text in a bubble next to a view, over an optional underlay.
 */
open class Tooltip : Serializable, Verifiable {
    lateinit var identifier: String
    lateinit var text: Text
    var backgroundColorID: String? = null
    var underlay: TooltipUnderlay? = null

    /**
     * Darkens the screen around the view, leaving a cut-out of [cutoutShape] over it.
     */
    open class TooltipUnderlay : Serializable, Verifiable {
        enum class CutoutShape {
            @SerializedName("rectangle")
            RECTANGLE,

            @SerializedName("circle")
            CIRCLE
        }

        var enabled: Boolean = false
        var colorID: String? = null
        var cutoutShape: CutoutShape? = null

        constructor()
    }

    constructor()
}
