/*
 * Consumer for auto-refresh ticks. It casts each item to Long and passes it, with the held
 * BaseContainerView, to onAutoRefreshTick$lambda$63.
 */
package com.news.screens.ui;

import io.reactivex.functions.Consumer;

public final class ContainerAutoRefreshTickConsumer implements Consumer {
    public final BaseContainerView containerView;

    public ContainerAutoRefreshTickConsumer(BaseContainerView containerView) {
        this.containerView = containerView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object tick) {
        BaseContainerView.onAutoRefreshTick$lambda$63(this.containerView, (Long) tick);
    }
}
