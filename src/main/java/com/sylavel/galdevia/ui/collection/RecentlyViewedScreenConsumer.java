package com.sylavel.galdevia.ui.collection;

import io.reactivex.functions.Consumer;

/**
 * Stateless; does nothing with the loaded CollectionScreen, as RecentlyViewedScreenView's own load
 * callback does nothing.
 */
public final class RecentlyViewedScreenConsumer implements Consumer {
    @Override
    public final void accept(Object collectionScreen) {
    }
}
