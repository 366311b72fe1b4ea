/*
 * Wraps the log-and-empty fallback as an RxJava function, so a failed network source is logged and
 * then ends without emitting.
 */
package com.news.screens.frames.network;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class ErrorRecoveryFunction<T> implements Function<Throwable, ObservableSource<T>> {
    @Override
    public final ObservableSource<T> apply(Throwable throwable) {
        return CallStartWithCached.logAndEmpty(throwable);
    }
}
