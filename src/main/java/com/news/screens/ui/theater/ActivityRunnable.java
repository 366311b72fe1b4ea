package com.news.screens.ui.theater;

/**
 * Runnable that calls TheaterActivity.reloadApp for the activity it holds.
 */
public final class ActivityRunnable implements Runnable {
    public final TheaterActivity activity;

    public ActivityRunnable(TheaterActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void run() {

        TheaterActivity.reloadApp(activity);
    }
}
