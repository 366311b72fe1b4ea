/*
 * Forwards each emitted error, cast to Throwable, to TheaterAdapter.onScreenLoadError with the
 * captured adapter and the page position whose screen failed to load.
 */
package com.news.screens.ui.theater;

import io.reactivex.functions.Consumer;

public final class AdapterErrorConsumer implements Consumer {
    public final TheaterAdapter adapter;
    public final int position;

    public AdapterErrorConsumer(TheaterAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void accept(Object error) {

        TheaterAdapter.onScreenLoadError(adapter, position, (Throwable) error);
    }
}
