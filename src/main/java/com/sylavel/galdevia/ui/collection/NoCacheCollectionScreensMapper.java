/*
 * Rx mapping function that casts each value to BaseCollectionTheater and returns
 * CollectionScreenView.emitScreensNoCache for it; exceptions reach the stream.
 */
package com.sylavel.galdevia.ui.collection;

import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater;

import io.reactivex.functions.Function;

public final class NoCacheCollectionScreensMapper implements Function {
    @Override
    public final Object apply(Object theater) throws Exception {
        return CollectionScreenView.emitScreensNoCache((BaseCollectionTheater) theater);
    }
}
