/*
 * RxJava callback that casts each emitted item to Frame.StringResponse and forwards it to the
 * subscriber's onNext; with the error and complete classes it maps all three subscriber callbacks.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.frames.Frame;

import io.reactivex.functions.Consumer;

public final class SoundCloudResponseConsumer implements Consumer {
    public final SoundCloudFrame.ViewHolder.SoundCloudSubscriber soundCloudSubscriber;

    public SoundCloudResponseConsumer(SoundCloudFrame.ViewHolder.SoundCloudSubscriber soundCloudSubscriber) {
        this.soundCloudSubscriber = soundCloudSubscriber;
    }

    @Override
    public final void accept(Object response) {
        this.soundCloudSubscriber.onNext((Frame.StringResponse) response);
    }
}
