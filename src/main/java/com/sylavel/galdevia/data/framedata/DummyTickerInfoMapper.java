package com.sylavel.galdevia.data.framedata;

import io.reactivex.functions.Function;

public final class DummyTickerInfoMapper implements Function {
    public final DummyDataService service;

    public DummyTickerInfoMapper(DummyDataService dummyDataService) {
        this.service = dummyDataService;
    }

    @Override
    public final Object apply(Object obj) {
        return DummyDataService.createTickerInfo(this.service, (String) obj);
    }
}
