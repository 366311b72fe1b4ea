/*
 * Click handler that passes its runnable and the clicked view to TheaterActivity.runRetryAction.
 */
package com.news.screens.ui.theater;

import android.view.View;

public final class RetryActionClickListener implements View.OnClickListener {
    public final Runnable runnable;

    public RetryActionClickListener(Runnable runnable) {

        this.runnable = runnable;
    }

    @Override
    public final void onClick(View v) {

        TheaterActivity.runRetryAction(runnable, v);
    }
}
