/*
 * Click listener bound to one view holder; every click calls the static
 * VideoFrame.ViewHolder.onManualPlayClick with that holder and the clicked view.
 */
package com.sylavel.galdevia.video.frame;

import android.view.View;

public final class ViewHolderManualPlayClickForwarder implements View.OnClickListener {
    public final VideoFrame.ViewHolder viewHolder;

    public ViewHolderManualPlayClickForwarder(VideoFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoFrame.ViewHolder.onManualPlayClick(this.viewHolder, view);
    }
}
