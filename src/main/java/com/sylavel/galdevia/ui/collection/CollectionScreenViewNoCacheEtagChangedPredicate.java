/*
 * Rx filter predicate for the no-cache path: each value is cast to BaseCollectionTheater and
 * passes only when CollectionScreenView.isEtagChangedNoCache, given the view captured at
 * construction, returns true.
 */
package com.sylavel.galdevia.ui.collection;

import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater;

import io.reactivex.functions.Predicate;

public final class CollectionScreenViewNoCacheEtagChangedPredicate implements Predicate {
    public final CollectionScreenView collectionScreenView;

    public CollectionScreenViewNoCacheEtagChangedPredicate(CollectionScreenView collectionScreenView) {
        this.collectionScreenView = collectionScreenView;
    }

    @Override
    public final boolean test(Object theater) {
        return CollectionScreenView.isEtagChangedNoCache(this.collectionScreenView, (BaseCollectionTheater) theater);
    }
}
