/*
 * Forwards each emitted value, cast to Theater, to TheaterActivity.handleTheaterLoaded together
 * with the captured activity and the App it belongs to; a non-Theater value fails the cast.
 */
package com.news.screens.ui.theater;

import com.news.screens.models.base.App;
import com.news.screens.models.base.Theater;

import io.reactivex.functions.Consumer;

public final class ActivityTheaterLoadedConsumer implements Consumer {
    public final App app;
    public final TheaterActivity activity;

    public ActivityTheaterLoadedConsumer(TheaterActivity activity, App app) {

        this.activity = activity;
        this.app = app;
    }

    @Override
    public final void accept(Object theater) {

        TheaterActivity.handleTheaterLoaded(activity, app, (Theater) theater);
    }
}
