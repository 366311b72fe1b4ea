/*
 * Success callback for loading a banner's saved file: the holder, frame and view captured at
 * construction are passed with the emitted SavedFile to openSavedFileOnLoad.
 */
package com.sylavel.galdevia.frame;

import android.view.View;

import com.sylavel.galdevia.data.api.model.SavedFile;

import io.reactivex.functions.Consumer;

public final class BannerFileConsumer implements Consumer {
    public final BannerFrame.ViewHolder viewHolder;
    public final BannerFrame bannerFrame;
    public final View view;

    public BannerFileConsumer(BannerFrame.ViewHolder viewHolder, BannerFrame bannerFrame, View view) {
        this.viewHolder = viewHolder;
        this.bannerFrame = bannerFrame;
        this.view = view;
    }

    @Override
    public final void accept(Object savedFile) {
        // The cast throws ClassCastException if the stream emits anything other than a SavedFile.
        BannerFrame.ViewHolder.openSavedFileOnLoad(this.viewHolder, this.bannerFrame, this.view, (SavedFile) savedFile);
    }
}
