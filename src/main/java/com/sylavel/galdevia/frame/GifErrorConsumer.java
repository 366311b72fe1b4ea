package com.sylavel.galdevia.frame;

import io.reactivex.functions.Consumer;

/**
 * Failure path of the GIF load; each error goes to the subscriber's onError.
 */
public final class GifErrorConsumer implements Consumer {
    public final GifFrame.ViewHolder.GifSubscriber gifSubscriber;

    public GifErrorConsumer(GifFrame.ViewHolder.GifSubscriber gifSubscriber) {
        this.gifSubscriber = gifSubscriber;
    }

    @Override
    public final void accept(Object error) {
        this.gifSubscriber.onError((Throwable) error);
    }
}
