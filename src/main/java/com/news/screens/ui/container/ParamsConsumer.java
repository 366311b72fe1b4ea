/*
 * Rx consumer that casts each emitted value to ContainerParams and applies it to the captured
 * container through Container.applyContainerParams. A value of another type throws
 * ClassCastException.
 */
package com.news.screens.ui.container;

import com.news.screens.models.base.ContainerParams;

import io.reactivex.functions.Consumer;

public final class ParamsConsumer implements Consumer {
    public final Container container;

    public ParamsConsumer(Container container) {
        this.container = container;
    }

    @Override
    public final void accept(Object params) {
        Container.applyContainerParams(this.container, (ContainerParams) params);
    }
}
