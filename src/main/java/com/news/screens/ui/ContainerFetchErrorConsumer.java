/*
 * Consumer for fetch failures. It casts each error to Throwable and passes it, with the
 * BaseContainerView held since construction, to handleFetchError$lambda$36.
 */
package com.news.screens.ui;

import io.reactivex.functions.Consumer;

public final class ContainerFetchErrorConsumer implements Consumer {
    public final BaseContainerView containerView;

    public ContainerFetchErrorConsumer(BaseContainerView containerView) {
        this.containerView = containerView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        BaseContainerView.handleFetchError$lambda$36(this.containerView, (Throwable) error);
    }
}
