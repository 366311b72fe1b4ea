/*
 * Runnable that, when run, passes the FramesLayoutManager and ScreenFrame captured at construction
 * to configureLayoutManager; it keeps no view holder, only the manager and the frame.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.ui.layoutmanager.FramesLayoutManager;

public final class ScreenFrameLayoutRunnable implements Runnable {
    public final FramesLayoutManager framesLayoutManager;
    public final ScreenFrame screenFrame;

    public ScreenFrameLayoutRunnable(FramesLayoutManager framesLayoutManager, ScreenFrame screenFrame) {
        this.framesLayoutManager = framesLayoutManager;
        this.screenFrame = screenFrame;
    }

    @Override
    public final void run() {
        ScreenFrame.ViewHolder.configureLayoutManager(this.framesLayoutManager, this.screenFrame);
    }
}
