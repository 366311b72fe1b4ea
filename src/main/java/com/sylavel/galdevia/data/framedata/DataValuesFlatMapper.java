/*
 * Function for the polling chain's flatMap. Through UpdateRequest.fetchDataValues, it turns each
 * interval tick into a new service call for the fixed ticker list, ignoring the tick number.
 */
package com.sylavel.galdevia.data.framedata;

import io.reactivex.functions.Function;

import java.util.List;

public final class DataValuesFlatMapper implements Function {
    public final DataService dataService;
    public final List tickerNames;

    public DataValuesFlatMapper(DataService dataService, List tickerNames) {
        this.dataService = dataService;
        this.tickerNames = tickerNames;
    }

    @Override
    public final Object apply(Object tick) {
        // A non-Long argument throws ClassCastException here.
        return DataUpdater.UpdateRequest.fetchDataValues(this.dataService, this.tickerNames, (Long) tick);
    }
}
