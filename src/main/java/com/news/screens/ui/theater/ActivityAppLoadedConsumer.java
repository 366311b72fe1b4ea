/*
 * Forwards each emitted value, cast to App, to TheaterActivity.handleAppLoaded together with the
 * captured activity and the flag fixed at construction; a non-App value fails the cast.
 */
package com.news.screens.ui.theater;

import com.news.screens.models.base.App;

import io.reactivex.functions.Consumer;

public final class ActivityAppLoadedConsumer implements Consumer {
    public final boolean flag;
    public final TheaterActivity activity;

    public ActivityAppLoadedConsumer(TheaterActivity activity, boolean flag) {

        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void accept(Object app) {

        TheaterActivity.handleAppLoaded(activity, flag, (App) app);
    }
}
