/*
 * ActivityCallback that forwards each result's request code, result code and Intent to
 * forwardActivityResult, together with the carousel listener captured at construction.
 */
package com.sylavel.galdevia.frame;

import android.content.Intent;

import com.news.screens.ui.misc.frameOwner.ActivityCallback;

public final class GalleryActivityCallback implements ActivityCallback {
    public final GalleryFrame$CarouselViewHolder$1$1 carouselListener;

    public GalleryActivityCallback(GalleryFrame$CarouselViewHolder$1$1 carouselListener) {
        this.carouselListener = carouselListener;
    }

    @Override
    public final void onComplete(int requestCode, int resultCode, Intent intent) {
        GalleryFrame$CarouselViewHolder$1$1.forwardActivityResult(this.carouselListener, requestCode, resultCode, intent);
    }
}
