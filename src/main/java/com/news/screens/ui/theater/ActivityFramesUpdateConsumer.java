/*
 * Forwards each emitted value, cast to a raw List, to TheaterActivity.dispatchFramesUpdate for the
 * captured activity; element types are not checked here.
 */
package com.news.screens.ui.theater;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ActivityFramesUpdateConsumer implements Consumer {
    public final TheaterActivity activity;

    public ActivityFramesUpdateConsumer(TheaterActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void accept(Object frames) {

        TheaterActivity.dispatchFramesUpdate(activity, (List) frames);
    }
}
