/*
 * Forwards each emitted error, cast to Throwable, to TheaterActivity.handleAppLoadError with the
 * captured activity; a non-Throwable value fails the cast.
 */
package com.news.screens.ui.theater;

import io.reactivex.functions.Consumer;

public final class ActivityAppLoadErrorConsumer implements Consumer {
    public final TheaterActivity activity;

    public ActivityAppLoadErrorConsumer(TheaterActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void accept(Object error) {

        TheaterActivity.handleAppLoadError(activity, (Throwable) error);
    }
}
