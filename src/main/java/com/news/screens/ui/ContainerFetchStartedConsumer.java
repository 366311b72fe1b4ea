/*
 * Consumer whose items are themselves Observables. It casts each one and passes it, with the held
 * BaseContainerView, to onFetchStarted$lambda$37; a non-Observable item throws ClassCastException.
 */
package com.news.screens.ui;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class ContainerFetchStartedConsumer implements Consumer {
    public final BaseContainerView containerView;

    public ContainerFetchStartedConsumer(BaseContainerView containerView) {
        this.containerView = containerView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object observable) {
        BaseContainerView.onFetchStarted$lambda$37(this.containerView, (Observable) observable);
    }
}
