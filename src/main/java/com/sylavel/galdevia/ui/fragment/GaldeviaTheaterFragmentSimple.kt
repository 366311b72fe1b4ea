/*
 * Simple theater params with every argument optional; values pass unchanged to the base params,
 * with no color styles by default.
 */
package com.sylavel.galdevia.ui.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class GaldeviaTheaterFragmentSimple(
    theaterId: String? = null,
    screenIds: ArrayList<String>? = null,
    targetScreenId: String? = null,
    colorStyles: Map<String, ColorStyle> = emptyMap()
) :
    TheaterFragmentParams.Simple(theaterId, screenIds, targetScreenId, colorStyles)
