/*
 * Runnable that calls updatePlayerView on the holder captured at construction each time it is run.
 */
package com.sylavel.galdevia.frame;

public final class HuluRunnable implements Runnable {
    public final HuluFrame.ViewHolder viewHolder;

    public HuluRunnable(HuluFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        HuluFrame.ViewHolder.updatePlayerView(this.viewHolder);
    }
}
