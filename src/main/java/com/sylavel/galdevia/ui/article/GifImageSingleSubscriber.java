/*
 * Single source whose subscribe step calls GifGalleryItem.GifObservable.emitGif with the view, URI
 * transformer and image data captured at construction, plus the emitter. The work runs again for
 * each subscription, and nothing is emitted until something subscribes.
 */
package com.sylavel.galdevia.ui.article;

import android.view.View;

import com.news.screens.models.ImageData;
import com.news.screens.transformer.ImageUriTransformer;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class GifImageSingleSubscriber implements SingleOnSubscribe {
    public final View view;
    public final ImageUriTransformer imageUriTransformer;
    public final ImageData imageData;

    public GifImageSingleSubscriber(View view, ImageUriTransformer imageUriTransformer, ImageData imageData) {
        this.view = view;
        this.imageUriTransformer = imageUriTransformer;
        this.imageData = imageData;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        GifGalleryItem.GifObservable.emitGif(this.view, this.imageUriTransformer, this.imageData, singleEmitter);
    }
}
