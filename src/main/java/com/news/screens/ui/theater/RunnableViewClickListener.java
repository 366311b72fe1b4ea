package com.news.screens.ui.theater;

import android.view.View;

/**
 * Click listener that passes its runnable and the clicked view to TheaterActivity.runRetryAction.
 */
public final class RunnableViewClickListener implements View.OnClickListener {
    public final Runnable runnable;

    public RunnableViewClickListener(Runnable runnable) {

        this.runnable = runnable;
    }

    @Override
    public final void onClick(View v) {

        TheaterActivity.runRetryAction(runnable, v);
    }
}
