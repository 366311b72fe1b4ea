/*
 * Click listener bound to one view holder; each click is handed, with the clicked view, to the
 * static VideoFrame.ViewHolder.onExitFullScreenClick.
 */
package com.sylavel.galdevia.video.frame;

import android.view.View;

public final class ViewHolderExitFullScreenClickForwarder implements View.OnClickListener {
    public final VideoFrame.ViewHolder viewHolder;

    public ViewHolderExitFullScreenClickForwarder(VideoFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoFrame.ViewHolder.onExitFullScreenClick(this.viewHolder, view);
    }
}
