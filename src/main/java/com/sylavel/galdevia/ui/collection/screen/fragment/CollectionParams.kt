package com.sylavel.galdevia.ui.collection.screen.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

/**
 * What a fragment page of a collection theater shows: one collection screen.
 */
open class CollectionParams(
    screenId: String,
    colorStyles: Map<String, ColorStyle> = emptyMap()
) : ScreenFragmentParams.Simple(screenId, colorStyles)
