/*
 * Forwards each emitted value, cast to Screen, to TheaterAdapter.onScreenLoaded with the captured
 * adapter and page position, so the loaded screen is matched to the right page.
 */
package com.news.screens.ui.theater;

import com.news.screens.models.base.Screen;

import io.reactivex.functions.Consumer;

public final class AdapterScreenConsumer implements Consumer {
    public final TheaterAdapter adapter;
    public final int position;

    public AdapterScreenConsumer(TheaterAdapter adapter,
                                  int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void accept(Object screen) {

        TheaterAdapter.onScreenLoaded(adapter, position, (Screen) screen);
    }
}
