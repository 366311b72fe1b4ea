/*
 * Rx error callback that casts each error to Throwable and passes it to
 * Container.rethrowContainerError.
 */
package com.news.screens.ui.container;

import io.reactivex.functions.Consumer;

public final class ErrorRethrowConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        Container.rethrowContainerError((Throwable) error);
    }
}
