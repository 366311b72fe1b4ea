/*
 * Rx consumer that pairs a list fixed at construction with each ContainerParams value it receives.
 * It passes both, with the captured container, to Container.updateItemDecorators. The list is held
 * by reference.
 */
package com.news.screens.ui.container;

import com.news.screens.models.base.ContainerParams;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ParamsWithItemsConsumer implements Consumer {
    public final Container container;
    public final List list;

    public ParamsWithItemsConsumer(Container container, List list) {
        this.container = container;
        this.list = list;
    }

    @Override
    public final void accept(Object params) {
        Container.updateItemDecorators(this.container, this.list, (ContainerParams) params);
    }
}
