/*
 * Function that maps one ticker name to placeholder data through
 * DummyDataService.createTickerInfo.
 */
package com.sylavel.galdevia.data.framedata;

import io.reactivex.functions.Function;

public final class DummyTickerInfoMapper implements Function {
    public final DummyDataService service;

    public DummyTickerInfoMapper(DummyDataService service) {
        this.service = service;
    }

    @Override
    public final Object apply(Object tickerName) {
        return DummyDataService.createTickerInfo(this.service, (String) tickerName);
    }
}
