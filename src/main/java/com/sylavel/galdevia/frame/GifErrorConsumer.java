package com.sylavel.galdevia.frame;

import io.reactivex.functions.Consumer;

/**
 * Failure path of the GIF load, routed to handleGifError with the same subscriber.
 */
public final class GifErrorConsumer implements Consumer {
    public final GifFrame.ViewHolder.GifSubscriber gifSubscriber;

    public GifErrorConsumer(GifFrame.ViewHolder.GifSubscriber gifSubscriber) {
        this.gifSubscriber = gifSubscriber;
    }

    @Override
    public final void accept(Object error) {
        GifFrame.ViewHolder.handleGifError(this.gifSubscriber, (Throwable) error);
    }
}
