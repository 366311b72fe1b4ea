/*
 * RxJava error callback: casts each emitted item to Throwable and forwards it to onError of the
 * subscriber captured at construction.
 */
package com.sylavel.galdevia.frame;

import io.reactivex.functions.Consumer;

public final class SoundCloudErrorConsumer implements Consumer {
    public final SoundCloudFrame.ViewHolder.SoundCloudSubscriber soundCloudSubscriber;

    public SoundCloudErrorConsumer(SoundCloudFrame.ViewHolder.SoundCloudSubscriber soundCloudSubscriber) {
        this.soundCloudSubscriber = soundCloudSubscriber;
    }

    @Override
    public final void accept(Object error) {
        this.soundCloudSubscriber.onError((Throwable) error);
    }
}
