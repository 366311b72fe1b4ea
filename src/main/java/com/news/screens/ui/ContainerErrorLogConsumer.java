/*
 * Stateless error consumer that casts each error to Throwable and hands it to
 * ignoreAutoRefreshError$lambda$64.
 */
package com.news.screens.ui;

import io.reactivex.functions.Consumer;

public final class ContainerErrorLogConsumer implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        BaseContainerView.ignoreAutoRefreshError$lambda$64((Throwable) error);
    }
}
