package com.news.screens.ui.theater.fragment

import com.news.screens.models.styles.ColorStyle
import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable so instances can go into a Bundle; every field, including the colorStyles values,
 * must also serialize.
 */
sealed class TheaterFragmentParams(val colorStyles: Map<String, ColorStyle> = emptyMap()) : Serializable {
    /**
     * Used to generate a theater fragment with the given [theaterId], [screenIds] and [targetScreenId].
     */
    open class Simple(val theaterId: String? = null, val screenIds: ArrayList<String>? = null, val targetScreenId: String? = null, colorStyles: Map<String, ColorStyle> = emptyMap()) : TheaterFragmentParams(colorStyles)

}
