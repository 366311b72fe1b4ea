/*
 * Implements Router by turning screen, theater and linked-article routes into intents from
 * IntentHelper and starting them from the given context. goToScreen first lets an already open
 * TheaterActivity take the route. Otherwise it builds an intent and starts it only when
 * isIntentSafe accepts it, returning false when it does not. goToTheater applies the same check
 * with no screen list, and goToLinkedArticle forwards to goToScreen.
 */
package com.sylavel.galdevia.ui

import android.content.Context
import android.os.Bundle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity

open class RouterImpl(val intentHelper: IntentHelper) : Router {
    override fun goToScreen(
            context: Context,
            screenIds: List<String>,
            colorStyles: Map<String, ColorStyle>,
            screenId: String,
            theaterId: String,
            type: String,
            title: String?,
            extras: Bundle?
    ): Boolean {
        // An already open theater may handle the route itself
        if(context is TheaterActivity &&
                context.handleScreenRoute(screenId, theaterId)) {
            // The theater handled the route itself, so no intent is built.
            return true
        }

        // The given list is kept only when it contains the target. For example, screenIds
        // ["a","b"] with screenId "c" yields ["c"].
        val safeScreens = if (screenIds.contains(screenId)) {
            screenIds
        } else {
            null
        }

        // Build intent
        val intent = intentHelper.createScreenIntent(
            type,
            safeScreens ?: listOf(screenId),
            colorStyles,
            screenId,
            theaterId,
            title,
            extras
        )

        // An intent that fails the check is never started, and false tells the caller the route
        // was not taken.
        if (intentHelper.isIntentSafe(intent)) {
            context.startActivity(intent)
        } else {
            return false
        }
        return true
    }

    /**
     * Passes an empty screen list and a null screen id, so only the theater id and the type
     * identify the destination.
     */
    override fun goToTheater(
            context: Context,
            theaterId: String,
            colorStyles: Map<String, ColorStyle>,
            type: String,
            title: String?,
            extras: Bundle?
    ): Boolean {

        // Build intent
        val intent = intentHelper.createScreenIntent(
                type,
                emptyList(),
                colorStyles,
                null,
                theaterId,
                title,
                extras
        )

        if (intentHelper.isIntentSafe(intent)) {
            context.startActivity(intent)
        } else {
            return false
        }
        return true
    }

    override fun goToLinkedArticle(
        articleId: String,
        currentActivity: Context,
        colorStyles: Map<String, ColorStyle>
    ) {
        // These extras mark the target as a linked article.
        val extras = Bundle().apply {
            putBoolean("ArticleTheaterActivity.defaultBackPress", false)
            putBoolean("ArticleTheaterActivity.linkedArticle", true)
        }

        // Passing a one-element list that holds articleId means the list is always kept as given.
        // The Boolean result is discarded.
        goToScreen(
            currentActivity,
            listOf(articleId),
            colorStyles,
            articleId,
            "default-article",
            "article",
            null,
            extras
        )
    }
}
