/*
 * Forwards each emitted error, cast to Throwable, to TheaterActivity.handleTheaterLoadError along
 * with the captured activity, app and screen id, so the handler knows which app and screen failed
 * to load.
 */
package com.news.screens.ui.theater;

import com.news.screens.models.base.App;

import io.reactivex.functions.Consumer;

public final class ActivityTheaterLoadErrorConsumer implements Consumer {
    public final App app;
    public final TheaterActivity activity;
    public final String screenId;

    public ActivityTheaterLoadErrorConsumer(TheaterActivity activity, App app, String screenId) {

        this.activity = activity;
        this.app = app;
        this.screenId = screenId;
    }

    @Override
    public final void accept(Object error) {

        TheaterActivity.handleTheaterLoadError(activity, app, screenId, (Throwable) error);
    }
}
