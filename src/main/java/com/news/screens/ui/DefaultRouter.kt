/*
 * Fallback Router whose methods only log a warning through Timber and open nothing; both methods
 * that return Boolean always return false.
 */
package com.news.screens.ui

import android.content.Context
import android.os.Bundle
import com.news.screens.models.styles.ColorStyle
import timber.log.Timber

/**
 * The router of an app that has not provided its own: it knows no destination, so it opens
 * nothing and reports that.
 */
open class DefaultRouter : Router {
    override fun goToScreen(
        source: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        currentScreenId: String,
        currentTheaterId: String,
        currentTheaterType: String,
        currentTheaterTitle: String?,
        sourceInitiation: Bundle?
    ): Boolean {
        Timber.w("No Router provided: cannot open screen %s of theater %s", currentScreenId, currentTheaterId)
        // False tells callers that nothing opened; goToArticle, which this class does not
        // override, passes the same result on because it calls goToScreen.
        return false
    }

    override fun goToTheater(
        context: Context,
        theaterId: String,
        colorStyles: Map<String, ColorStyle>,
        type: String,
        title: String?,
        extras: Bundle?
    ): Boolean {
        Timber.w("No Router provided: cannot open theater %s", theaterId)
        return false
    }

    /**
     * Returns Unit, so the warning is the only sign that the article was not opened.
     */
    override fun goToLinkedArticle(articleId: String, currentActivity: Context, colorStyles: Map<String, ColorStyle>) {
        Timber.w("No Router provided: cannot open article %s", articleId)
    }
}
