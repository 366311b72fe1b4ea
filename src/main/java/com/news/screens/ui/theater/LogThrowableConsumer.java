/*
 * Passes each emitted value, cast to Throwable, to TheaterActivity.logThrowable.
 */
package com.news.screens.ui.theater;

import io.reactivex.functions.Consumer;

public final class LogThrowableConsumer implements Consumer {
    public LogThrowableConsumer() {

    }

    @Override
    public final void accept(Object error) {

        TheaterActivity.logThrowable((Throwable) error);
    }
}
