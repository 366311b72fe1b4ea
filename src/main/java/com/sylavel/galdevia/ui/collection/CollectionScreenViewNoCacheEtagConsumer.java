/*
 * Rx consumer for the no-cache path that casts each value to BaseCollectionTheater and passes it,
 * with the view captured at construction, to CollectionScreenView.assignEtagNoCache.
 */
package com.sylavel.galdevia.ui.collection;

import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater;

import io.reactivex.functions.Consumer;

public final class CollectionScreenViewNoCacheEtagConsumer implements Consumer {
    public final CollectionScreenView collectionScreenView;

    public CollectionScreenViewNoCacheEtagConsumer(CollectionScreenView collectionScreenView) {
        this.collectionScreenView = collectionScreenView;
    }

    @Override
    public final void accept(Object theater) {
        CollectionScreenView.assignEtagNoCache(this.collectionScreenView, (BaseCollectionTheater) theater);
    }
}
