/*
 * Click listener that passes each click, with the item and GIF drawable captured at construction
 * and the clicked view, to the static GifGalleryItem.onGifClicked handler.
 */
package com.sylavel.galdevia.ui.article;

import android.view.View;

import pl.droidsonroids.gif.GifDrawable;

public final class GifGalleryItemClickListener implements View.OnClickListener {
    public final GifGalleryItem gifGalleryItem;
    public final GifDrawable gifDrawable;

    public GifGalleryItemClickListener(GifGalleryItem gifGalleryItem, GifDrawable gifDrawable) {
        this.gifGalleryItem = gifGalleryItem;
        this.gifDrawable = gifDrawable;
    }

    @Override
    public final void onClick(View view) {
        GifGalleryItem.onGifClicked(this.gifGalleryItem, this.gifDrawable, view);
    }
}
