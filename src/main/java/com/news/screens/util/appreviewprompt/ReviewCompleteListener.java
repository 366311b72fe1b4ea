/*
 * Receives the outcome of a review request and, when it succeeded and carries review info, starts
 * the in-app review flow on the stored activity. It logs at debug level which branch ran.
 */
package com.news.screens.util.appreviewprompt;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import timber.log.Timber;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final ReviewManager reviewManager;
    public final Activity activity;

    public ReviewCompleteListener(ReviewManager reviewManager, Activity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // This is checked first because getResult on a task that did not succeed throws instead of
        // returning a value.
        if (task.isSuccessful()) {
            // A successful result of any type other than ReviewInfo makes this cast throw
            // ClassCastException.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            if (reviewInfo != null) {
                this.reviewManager.launchReviewFlow(this.activity, reviewInfo);
            }
            Timber.d("Prompt Shown");
        } else {
            Timber.d("Prompt Not Shown");
        }
    }
}
