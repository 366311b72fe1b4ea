/*
 * RxJava Function that maps each emitted BaseCollectionTheater to its getMetadata result; any
 * other item type fails the cast.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater;

import io.reactivex.functions.Function;

public final class MetadataFunction implements Function<Object, Object> {
    @Override
    public final Object apply(Object theater) {
        return ((BaseCollectionTheater) theater).getMetadata();
    }
}
