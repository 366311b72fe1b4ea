/*
 * Rx consumer that casts each emitted value to a List and passes it, with the captured container,
 * to Container.applyFilteredFrames.
 */
package com.news.screens.ui.container;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ItemsConsumer implements Consumer {
    public final Container container;

    public ItemsConsumer(Container container) {
        this.container = container;
    }

    @Override
    public final void accept(Object frames) {
        Container.applyFilteredFrames(this.container, (List) frames);
    }
}
