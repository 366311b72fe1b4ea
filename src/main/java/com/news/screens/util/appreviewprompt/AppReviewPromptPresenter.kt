package com.news.screens.util.appreviewprompt

import android.app.Activity

/**
 * Shows the store's review prompt.
 */
interface AppReviewPromptPresenter {
    fun showReviewPrompt(activity: Activity)
}
