/*
 * Runnable that, when run, passes the holder and ScreenFrame captured at construction to
 * updateScreenFrame.
 */
package com.sylavel.galdevia.frame;

public final class ScreenFrameUpdateRunnable implements Runnable {
    public final ScreenFrame.ViewHolder viewHolder;
    public final ScreenFrame screenFrame;

    public ScreenFrameUpdateRunnable(ScreenFrame.ViewHolder viewHolder, ScreenFrame screenFrame) {
        this.viewHolder = viewHolder;
        this.screenFrame = screenFrame;
    }

    @Override
    public final void run() {
        ScreenFrame.ViewHolder.updateScreenFrame(this.viewHolder, this.screenFrame);
    }
}
