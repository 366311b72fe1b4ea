/*
 * Bar style model filled from the documents. Only collectionKey must be present, and
 * BarStyle_Verifier validates the three @ColorString strings; every other field may stay null or
 * keep its default.
 */
package com.news.screens.models.styles

import com.news.screens.models.Image
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * Colours of the toolbar, status bar, navigation bar and tabs for the screens whose key matches
 * [collectionKey].
 */
open class BarStyle : Serializable, Verifiable {
    lateinit var collectionKey: String
    var isDefault: Boolean = false

    @ColorString
    var primaryColor: String? = null
    var primaryColorID: String? = null

    @ColorString
    var primaryColorDark: String? = null
    var primaryColorDarkID: String? = null

    @ColorString
    var accentColor: String? = null
    var accentColorID: String? = null
    var androidNavigationBarColorID: String? = null
    /**
     * Nullable so that an absent value stays null instead of turning into false.
     */
    var isLightStatusIcons: Boolean? = null
    var imageUrl: String? = null
    var tabTextStyle: TabTextStyle? = null
    var backgroundImage: Image? = null

    constructor()
}
