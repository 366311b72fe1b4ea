package com.sylavel.galdevia.data.framedata;

import io.reactivex.functions.Predicate;

public final class UpdateRequestActiveFilter implements Predicate {
    public final DataUpdater.UpdateRequest request;

    public UpdateRequestActiveFilter(DataUpdater.UpdateRequest updateRequest) {
        this.request = updateRequest;
    }

    @Override
    public final boolean test(Object obj) {
        return DataUpdater.UpdateRequest.isRequestActive(this.request, (Long) obj);
    }
}
