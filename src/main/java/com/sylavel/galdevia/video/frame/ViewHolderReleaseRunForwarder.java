/*
 * Runnable that, each time it runs, calls VideoFrame.ViewHolder.releaseResources on the view
 * holder captured at construction.
 */
package com.sylavel.galdevia.video.frame;

public final class ViewHolderReleaseRunForwarder implements Runnable {
    public final VideoFrame.ViewHolder viewHolder;

    public ViewHolderReleaseRunForwarder(VideoFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoFrame.ViewHolder.releaseResources(this.viewHolder);
    }
}
