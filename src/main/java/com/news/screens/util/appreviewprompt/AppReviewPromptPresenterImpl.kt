/*
 * Asks the Play review API for a review flow and, once that request completes successfully,
 * launches the flow on the given activity, logging whether the prompt was shown.
 */
package com.news.screens.util.appreviewprompt

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

class AppReviewPromptPresenterImpl() : AppReviewPromptPresenter {

    override fun showReviewPrompt(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()

        // This listener fires after showReviewPrompt has returned, and only then is the activity
        // used to launch the flow.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.let {
                    manager.launchReviewFlow(activity, it)
                }
                Timber.d("Prompt Shown")
            } else {
                Timber.d("Prompt Not Shown")
            }
        }
    }
}
