/*
 * Consumer that casts each emitted item to Screen and passes it, with the held BaseContainerView,
 * to applyUpdatedScreen$lambda$34. Items of other types throw ClassCastException.
 */
package com.news.screens.ui;

import com.news.screens.models.base.Screen;

import io.reactivex.functions.Consumer;

public final class ContainerScreenConsumer implements Consumer {
    public final BaseContainerView containerView;

    public ContainerScreenConsumer(BaseContainerView containerView) {
        this.containerView = containerView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object screen) {
        BaseContainerView.applyUpdatedScreen$lambda$34(this.containerView, (Screen) screen);
    }
}
