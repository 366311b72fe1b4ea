package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * The named frame layouts of a screen.
 */
open class Layouts : Serializable, Verifiable {
    var frameLayouts: List<FrameLayout>? = null

    constructor()
}
