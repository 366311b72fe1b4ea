/*
 * Adapts an RxJava Consumer to ContainerScreenFragment.onCollectionScreenLoaded, casting each
 * emitted value to CollectionScreen; any other type throws ClassCastException.
 */
package com.sylavel.galdevia.ui.fragment;

import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen;

import io.reactivex.functions.Consumer;

public final class ContainerScreenConsumer implements Consumer {
    @Override
    public final void accept(Object collectionScreen) {
        ContainerScreenFragment.onCollectionScreenLoaded((CollectionScreen) collectionScreen);
    }
}
