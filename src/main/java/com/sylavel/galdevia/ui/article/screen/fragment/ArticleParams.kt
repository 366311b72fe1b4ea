package com.sylavel.galdevia.ui.article.screen.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

/**
 * What a fragment page of an article theater shows: one article screen.
 */
open class ArticleParams(
    screenId: String,
    colorStyles: Map<String, ColorStyle> = emptyMap()
) : ScreenFragmentParams.Simple(screenId, colorStyles)
