/*
 * RxJava Consumer that casts each emitted item to BarStyle and passes it to
 * CyririaCollectionActivity.applyBarStyle.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import com.news.screens.models.styles.BarStyle;

import io.reactivex.functions.Consumer;

public final class BarStyleConsumer implements Consumer {
    @Override
    public final void accept(Object barStyle) {
        CyririaCollectionActivity.applyBarStyle((BarStyle) barStyle);
    }
}
