package com.sylavel.galdevia.data.framedata;

import io.reactivex.functions.BiPredicate;

import java.util.List;

public final class ListenerRetryPredicate implements BiPredicate {
    public final List tickerNames;
    public final DataUpdateListener listener;

    public ListenerRetryPredicate(List list, DataUpdateListener dataUpdateListener) {
        this.tickerNames = list;
        this.listener = dataUpdateListener;
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        return DataUpdater.UpdateRequest.shouldRetry(this.tickerNames, this.listener, (Integer) obj, (Throwable) obj2);
    }
}
