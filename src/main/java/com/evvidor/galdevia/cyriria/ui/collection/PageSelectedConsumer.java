/*
 * RxJava Consumer that casts each emitted item to Integer and passes it as the selected page
 * position to onPageSelected on the activity captured at construction.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import io.reactivex.functions.Consumer;

public final class PageSelectedConsumer implements Consumer {
    public final CyririaCollectionActivity activity;

    public PageSelectedConsumer(CyririaCollectionActivity cyririaCollectionActivity) {
        this.activity = cyririaCollectionActivity;
    }

    @Override
    public final void accept(Object position) {
        this.activity.onPageSelected((Integer) position);
    }
}
