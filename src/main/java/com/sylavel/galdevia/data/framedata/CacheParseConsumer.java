/*
 * Consumer for each list the polling chain delivers: it hands the list to parseCacheAndNotify,
 * which updates the shared cache through the parser and then passes the same list to the listener.
 */
package com.sylavel.galdevia.data.framedata;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public final class CacheParseConsumer implements Consumer {
    public final CacheValuesParser parser;
    public final Map cache;
    public final DataUpdateListener listener;

    public CacheParseConsumer(CacheValuesParser parser, Map cache, DataUpdateListener listener) {
        this.parser = parser;
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    public final void accept(Object values) {
        // A value that is not a List throws ClassCastException here.
        DataUpdater.UpdateRequest.parseCacheAndNotify(this.parser, this.cache, this.listener, (List) values);
    }
}
