package com.sylavel.galdevia.ui.collection;

import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater;

import io.reactivex.functions.Function;

/**
 * Cached-path mapper from a collection theater to its screens.
 */
public final class BaseCollectionTheaterMapper2 implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        // An exception thrown here becomes an onError on the stream.
        return CollectionScreenView.emitScreens((BaseCollectionTheater) obj);
    }
}
