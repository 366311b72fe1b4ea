/*
 * Stateless Function that casts an error to Throwable and returns whatever emptyOnError$lambda$38
 * produces.
 */
package com.news.screens.ui;

import io.reactivex.functions.Function;

public final class ContainerErrorMapper implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object error) {
        return BaseContainerView.emptyOnError$lambda$38((Throwable) error);
    }
}
