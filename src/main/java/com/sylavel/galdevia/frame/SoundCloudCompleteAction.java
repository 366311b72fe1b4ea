/*
 * RxJava Action that, when run, calls onComplete on the subscriber captured at construction; it
 * receives no value from the stream.
 */
package com.sylavel.galdevia.frame;

import io.reactivex.functions.Action;

public final class SoundCloudCompleteAction implements Action {
    public final SoundCloudFrame.ViewHolder.SoundCloudSubscriber soundCloudSubscriber;

    public SoundCloudCompleteAction(SoundCloudFrame.ViewHolder.SoundCloudSubscriber soundCloudSubscriber) {
        this.soundCloudSubscriber = soundCloudSubscriber;
    }

    @Override
    public final void run() {
        this.soundCloudSubscriber.onComplete();
    }
}
