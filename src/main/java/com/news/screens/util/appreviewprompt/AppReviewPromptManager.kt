package com.news.screens.util.appreviewprompt

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import com.news.screens.models.base.AppReviewPrompt
import com.news.screens.util.AppLaunchHelper

/**
 * Asks for a review when a campaign of the App document says so: at the campaign's moment, before
 * its end date, once the app was launched often enough, and only once per campaign.
 */
open class AppReviewPromptManager(
    protected val application: Application,
    protected val sharedPreferences: SharedPreferences,
    protected val appLaunchHelper: AppLaunchHelper,
    protected val presenter: AppReviewPromptPresenter
) {
    open fun promptCheck(campaign: AppReviewPrompt, moment: AppReviewPrompt.WhenToShowPrompt, activity: Activity) {
        if (!shouldPrompt(campaign, moment)) return
        sharedPreferences.edit().putBoolean(shownKey(campaign), true).apply()
        presenter.showReviewPrompt(activity)
    }

    protected open fun shouldPrompt(campaign: AppReviewPrompt, moment: AppReviewPrompt.WhenToShowPrompt): Boolean =
        campaign.whenToShow == moment &&
            System.currentTimeMillis() < campaign.endDate.time &&
            appLaunchHelper.getCounter() >= campaign.launchCount &&
            !sharedPreferences.getBoolean(shownKey(campaign), false)

    protected fun shownKey(campaign: AppReviewPrompt) = SHOWN_KEY_PREFIX + campaign.id

    companion object {
        const val SHOWN_KEY_PREFIX = "review_prompt_shown_"
    }
}
