/*
 * Stateless error consumer that casts each error to Throwable and passes it to
 * logPaywallError$lambda$9.
 */
package com.news.screens.ui;

import io.reactivex.functions.Consumer;

public final class ContainerErrorReporter implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        BaseContainerView.logPaywallError$lambda$9((Throwable) error);
    }
}
