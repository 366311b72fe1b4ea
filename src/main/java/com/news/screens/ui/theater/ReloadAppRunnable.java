/*
 * Runs TheaterActivity.reloadApp for the captured activity; it can be posted or handed to a click
 * listener.
 */
package com.news.screens.ui.theater;

public final class ReloadAppRunnable implements Runnable {
    public final TheaterActivity activity;

    public ReloadAppRunnable(TheaterActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void run() {

        TheaterActivity.reloadApp(activity);
    }
}
