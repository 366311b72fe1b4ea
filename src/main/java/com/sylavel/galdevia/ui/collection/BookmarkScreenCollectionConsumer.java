/*
 * Stateless Rx consumer that casts each emitted value to CollectionScreen and passes it to the
 * static BookmarkScreenView.onScreenLoaded.
 */
package com.sylavel.galdevia.ui.collection;

import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen;

import io.reactivex.functions.Consumer;

public final class BookmarkScreenCollectionConsumer implements Consumer {
    @Override
    public final void accept(Object collectionScreen) {
        BookmarkScreenView.onScreenLoaded((CollectionScreen) collectionScreen);
    }
}
