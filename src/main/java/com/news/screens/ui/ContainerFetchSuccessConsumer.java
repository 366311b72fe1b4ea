/*
 * Consumer for fetch results. It casts each item to Container and passes it, with the
 * BaseContainerView given at construction, to handleFetchSuccess$lambda$35; other item types throw
 * ClassCastException.
 */
package com.news.screens.ui;

import com.news.screens.ui.container.Container;

import io.reactivex.functions.Consumer;

public final class ContainerFetchSuccessConsumer implements Consumer {
    public final BaseContainerView containerView;

    public ContainerFetchSuccessConsumer(BaseContainerView containerView) {
        this.containerView = containerView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object container) {
        BaseContainerView.handleFetchSuccess$lambda$35(this.containerView, (Container) container);
    }
}
