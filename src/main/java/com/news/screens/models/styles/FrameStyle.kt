/*
 * Frame style model with separate portrait and landscape values. Each getter takes an Android
 * orientation constant and reads from landscape only when that constant is landscape and landscape
 * is present; otherwise it reads from portrait.
 */
package com.news.screens.models.styles

import android.content.res.Configuration
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * A frame's background and margins, with an optional landscape variant.
 */
open class FrameStyle : Serializable, Verifiable {
    lateinit var identifier: String
    /**
     * Also used for any orientation other than landscape, such as an undefined one.
     */
    var portrait: Values? = null
    var landscape: Values? = null

    open class Values : Serializable {
        var backgroundColor: String? = null
        var backgroundColorID: String? = null
        var backgroundGradientID: String? = null
        var margins: Margin? = null
    }

    constructor()

    /**
     * The values for the orientation, falling back to the portrait values.
     */
    protected open fun values(orientation: Int): Values? =
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) landscape ?: portrait else portrait

    /**
     * The fallback picks a whole Values object, so a landscape Values with a null backgroundColor
     * returns null, not the portrait colour.
     */
    open fun getBackgroundColor(orientation: Int): String? = values(orientation)?.backgroundColor

    open fun getBackgroundColorID(orientation: Int): String? = values(orientation)?.backgroundColorID

    open fun getBackgroundGradientID(orientation: Int): String? = values(orientation)?.backgroundGradientID

    open fun getMargins(orientation: Int): Margin? = values(orientation)?.margins
}
