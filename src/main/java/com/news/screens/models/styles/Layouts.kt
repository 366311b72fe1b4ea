package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * The named frame layouts of a screen, and the divider between its frames.
 */
open class Layouts : Serializable, Verifiable {
    var frameLayouts: List<FrameLayout>? = null

    /** The line drawn between the frames of the screen, if any. */
    var framesDivider: FramesDivider? = null

    constructor()
}
