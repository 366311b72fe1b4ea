/*
 * Runnable that, each time it runs, calls VideoFrame.ViewHolder.showThumbnailAndPlayButton on the
 * view holder captured at construction.
 */
package com.sylavel.galdevia.video.frame;

public final class ViewHolderShowThumbnailRunForwarder implements Runnable {
    public final VideoFrame.ViewHolder viewHolder;

    public ViewHolderShowThumbnailRunForwarder(VideoFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoFrame.ViewHolder.showThumbnailAndPlayButton(this.viewHolder);
    }
}
