/*
 * RxJava consumer that casts each emitted item to Container and passes it, with the
 * BaseContainerView given at construction, to notifyCallback$lambda$46. An item of any other type
 * throws ClassCastException.
 */
package com.news.screens.ui;

import com.news.screens.ui.container.Container;

import io.reactivex.functions.Consumer;

public final class ContainerAttachConsumer implements Consumer {
    public final BaseContainerView containerView;

    public ContainerAttachConsumer(BaseContainerView containerView) {
        this.containerView = containerView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object container) throws Exception {
        BaseContainerView.notifyCallback$lambda$46(this.containerView, (Container) container);
    }
}
