/*
 * Error consumer for the update subscription; it forwards the throwable to the listener's onError.
 */
package com.sylavel.galdevia.data.framedata;

import io.reactivex.functions.Consumer;

public final class UpdateErrorConsumer implements Consumer {
    public final DataUpdateListener listener;

    public UpdateErrorConsumer(DataUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object error) {
        this.listener.onError((Throwable) error);
    }
}
