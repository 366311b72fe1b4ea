package com.news.screens.ui;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class ContainerObservableBinder implements Consumer {
    public final BaseContainerView containerView;

    public ContainerObservableBinder(BaseContainerView containerView) {
        this.containerView = containerView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object observable) {
        // Takes the same input as ContainerFetchStartedConsumer but routes it to
        // onFetchObservable$lambda$55. Keep the two separate.
        BaseContainerView.onFetchObservable$lambda$55(this.containerView, (Observable) observable);
    }
}
