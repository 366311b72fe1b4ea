/*
 * Rx consumer that casts each value to BaseCollectionTheater and passes it, with the view captured
 * at construction, to CollectionScreenView.assignEtag. It holds no state other than that view.
 */
package com.sylavel.galdevia.ui.collection;

import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater;

import io.reactivex.functions.Consumer;

public final class CollectionScreenViewEtagConsumer implements Consumer {
    public final CollectionScreenView collectionScreenView;

    public CollectionScreenViewEtagConsumer(CollectionScreenView collectionScreenView) {
        this.collectionScreenView = collectionScreenView;
    }

    @Override
    public final void accept(Object theater) {
        CollectionScreenView.assignEtag(this.collectionScreenView, (BaseCollectionTheater) theater);
    }
}
