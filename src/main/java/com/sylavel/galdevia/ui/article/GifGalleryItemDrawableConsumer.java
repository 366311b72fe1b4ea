/*
 * Rx consumer that casts each emitted value to GifDrawable and passes it, with the item captured
 * at construction, to GifGalleryItem.onGifLoaded.
 */
package com.sylavel.galdevia.ui.article;

import io.reactivex.functions.Consumer;

import pl.droidsonroids.gif.GifDrawable;

public final class GifGalleryItemDrawableConsumer implements Consumer {
    public final GifGalleryItem gifGalleryItem;

    public GifGalleryItemDrawableConsumer(GifGalleryItem gifGalleryItem) {
        this.gifGalleryItem = gifGalleryItem;
    }

    @Override
    public final void accept(Object drawable) {
        GifGalleryItem.onGifLoaded(this.gifGalleryItem, (GifDrawable) drawable);
    }
}
