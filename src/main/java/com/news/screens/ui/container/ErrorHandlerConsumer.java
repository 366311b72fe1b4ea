/*
 * Rx error callback that casts each error to Throwable and hands it to
 * Container.logDecoratorError.
 */
package com.news.screens.ui.container;

import io.reactivex.functions.Consumer;

public final class ErrorHandlerConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        Container.logDecoratorError((Throwable) error);
    }
}
