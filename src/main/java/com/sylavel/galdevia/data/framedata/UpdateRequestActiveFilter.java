/*
 * Predicate for the polling chain that passes ticks only while the request's activity is marked
 * visible, so no fetches run while it is paused.
 */
package com.sylavel.galdevia.data.framedata;

import io.reactivex.functions.Predicate;

public final class UpdateRequestActiveFilter implements Predicate {
    public final DataUpdater.UpdateRequest request;

    public UpdateRequestActiveFilter(DataUpdater.UpdateRequest request) {
        this.request = request;
    }

    @Override
    public final boolean test(Object tick) {
        return DataUpdater.UpdateRequest.isRequestActive(this.request, (Long) tick);
    }
}
