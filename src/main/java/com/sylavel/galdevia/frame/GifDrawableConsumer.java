package com.sylavel.galdevia.frame;

import io.reactivex.functions.Consumer;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Success path of the GIF load; each decoded GifDrawable goes to the subscriber's onSuccess.
 */
public final class GifDrawableConsumer implements Consumer {
    public final GifFrame.ViewHolder.GifSubscriber gifSubscriber;

    public GifDrawableConsumer(GifFrame.ViewHolder.GifSubscriber gifSubscriber) {
        this.gifSubscriber = gifSubscriber;
    }

    @Override
    public final void accept(Object drawable) {
        this.gifSubscriber.onSuccess((GifDrawable) drawable);
    }
}
