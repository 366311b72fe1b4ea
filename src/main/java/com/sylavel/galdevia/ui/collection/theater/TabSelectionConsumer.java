/*
 * Adapts an RxJava Consumer to CollectionTheaterActivity.notifyPageSelected. Each emitted value is
 * cast to Integer as the selected position, so any other type throws ClassCastException.
 */
package com.sylavel.galdevia.ui.collection.theater;

import io.reactivex.functions.Consumer;

public final class TabSelectionConsumer implements Consumer {
    public final CollectionTheaterActivity activity;

    public TabSelectionConsumer(CollectionTheaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object position) {
        CollectionTheaterActivity.notifyPageSelected(this.activity, (Integer) position);
    }
}
