/*
 * Holds a theme's bar styles; the list may be null, and nothing is required.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.BarStyle
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class Theme : Serializable, Verifiable {
    var barStyles: List<BarStyle>? = null

    constructor()
}
