/*
 * Error consumer bound to one BaseContainerView. It casts each error to Throwable and forwards the
 * view and the error to forwardUpdateError$lambda$33.
 */
package com.news.screens.ui;

import io.reactivex.functions.Consumer;

public final class ContainerUpdateErrorConsumer implements Consumer {
    public final BaseContainerView containerView;

    public ContainerUpdateErrorConsumer(BaseContainerView containerView) {
        this.containerView = containerView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        BaseContainerView.forwardUpdateError$lambda$33(this.containerView, (Throwable) error);
    }
}
