/*
 * Click handler that passes its runnable and the clicked view to TheaterActivity.runOnClick.
 */
package com.news.screens.ui.theater;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {
    public final Runnable runnable;

    public RunnableClickListener(Runnable runnable) {

        this.runnable = runnable;
    }

    @Override
    public final void onClick(View v) {

        TheaterActivity.runOnClick(runnable, v);
    }
}
