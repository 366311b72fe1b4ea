package com.sylavel.galdevia.video.frame;

/**
 * Each run releases resources on the holder captured at construction.
 */
public final class ViewHolderRunForwarderAlt implements Runnable {
    public final VideoFrame.ViewHolder viewHolder;

    public ViewHolderRunForwarderAlt(VideoFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoFrame.ViewHolder.releaseResources(this.viewHolder);
    }
}
