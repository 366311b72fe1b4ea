/*
 * Adapts UpdateRequest.shouldRetry to RxJava's BiPredicate form, which receives an attempt count
 * and an error. Because shouldRetry always returns true, a chain using it retries without limit
 * and reports each error to the listener.
 */
package com.sylavel.galdevia.data.framedata;

import io.reactivex.functions.BiPredicate;

import java.util.List;

public final class ListenerRetryPredicate implements BiPredicate {
    public final List tickerNames;
    public final DataUpdateListener listener;

    public ListenerRetryPredicate(List tickerNames, DataUpdateListener listener) {
        this.tickerNames = tickerNames;
        this.listener = listener;
    }

    @Override
    public final boolean test(Object attempt, Object error) {
        return DataUpdater.UpdateRequest.shouldRetry(this.tickerNames, this.listener, (Integer) attempt, (Throwable) error);
    }
}
