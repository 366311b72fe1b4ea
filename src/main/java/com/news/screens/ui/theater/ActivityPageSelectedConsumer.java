/*
 * Forwards each emitted page position, cast to Integer, to TheaterActivity.dispatchPageSelected
 * for the captured activity; other value types fail the cast.
 */
package com.news.screens.ui.theater;

import io.reactivex.functions.Consumer;

public final class ActivityPageSelectedConsumer implements Consumer {
    public final TheaterActivity activity;

    public ActivityPageSelectedConsumer(TheaterActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void accept(Object position) {

        TheaterActivity.dispatchPageSelected(activity, (Integer) position);
    }
}
