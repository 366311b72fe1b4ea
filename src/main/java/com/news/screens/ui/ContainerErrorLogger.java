/*
 * Stateless error consumer that casts each error to Throwable and hands it to
 * ignoreBannerError$lambda$56.
 */
package com.news.screens.ui;

import io.reactivex.functions.Consumer;

public final class ContainerErrorLogger implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        BaseContainerView.ignoreBannerError$lambda$56((Throwable) error);
    }
}
