package com.sylavel.galdevia.data.framedata;

import io.reactivex.functions.Function;

import java.util.List;

public final class DataValuesFlatMapper implements Function {
    public final DataService dataService;
    public final List tickerNames;

    public DataValuesFlatMapper(DataService dataService, List list) {
        this.dataService = dataService;
        this.tickerNames = list;
    }

    @Override
    public final Object apply(Object obj) {
        return DataUpdater.UpdateRequest.fetchDataValues(this.dataService, this.tickerNames, (Long) obj);
    }
}
