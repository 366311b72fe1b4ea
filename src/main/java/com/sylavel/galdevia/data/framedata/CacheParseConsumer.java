package com.sylavel.galdevia.data.framedata;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public final class CacheParseConsumer implements Consumer {
    public final CacheValuesParser parser;
    public final Map cache;
    public final DataUpdateListener listener;

    public CacheParseConsumer(CacheValuesParser cacheValuesParser, Map map, DataUpdateListener dataUpdateListener) {
        this.parser = cacheValuesParser;
        this.cache = map;
        this.listener = dataUpdateListener;
    }

    @Override
    public final void accept(Object obj) {
        DataUpdater.UpdateRequest.parseCacheAndNotify(this.parser, this.cache, this.listener, (List) obj);
    }
}
