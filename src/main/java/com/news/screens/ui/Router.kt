package com.news.screens.ui

import android.content.Context
import android.os.Bundle
import com.news.screens.models.styles.ColorStyle

/**
 * Opens screens and theaters. Each method returns false when it could not open the destination.
 */
interface Router {
    fun goToScreen(
        source: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        currentScreenId: String,
        currentTheaterId: String,
        currentTheaterType: String,
        currentTheaterTitle: String?,
        sourceInitiation: Bundle?
    ): Boolean

    fun goToTheater(
        context: Context,
        theaterId: String,
        colorStyles: Map<String, ColorStyle>,
        type: String,
        title: String?,
        extras: Bundle?
    ): Boolean

    fun goToLinkedArticle(articleId: String, currentActivity: Context, colorStyles: Map<String, ColorStyle>)

    /**
     * Opens the article [articleId] among the articles of [stack], in the theater [theaterId] or,
     * without one, in the theater named like its [type].
     */
    fun goToArticle(
        articleId: String,
        context: Context,
        stack: List<String>,
        colorStyles: Map<String, ColorStyle>,
        theaterId: String?,
        type: String,
        targetParent: String?
    ): Boolean = goToScreen(context, stack, colorStyles, articleId, theaterId ?: type, type, null, null)
}
