/*
 * Passes each emitted value, cast to Throwable, to TheaterActivity.ignoreError.
 */
package com.news.screens.ui.theater;

import io.reactivex.functions.Consumer;

public final class LoggingErrorConsumer implements Consumer {
    public LoggingErrorConsumer() {

    }

    @Override
    public final void accept(Object error) {

        TheaterActivity.ignoreError((Throwable) error);
    }
}
