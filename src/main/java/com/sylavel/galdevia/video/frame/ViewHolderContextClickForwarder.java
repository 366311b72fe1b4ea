/*
 * Click listener that holds a view holder and a context, and on each click passes both, with the
 * clicked view, to the static VideoFrame.ViewHolder.onEnterFullScreenClick.
 */
package com.sylavel.galdevia.video.frame;

import android.content.Context;
import android.view.View;

public final class ViewHolderContextClickForwarder implements View.OnClickListener {
    public final Context context;
    public final VideoFrame.ViewHolder viewHolder;

    public ViewHolderContextClickForwarder(VideoFrame.ViewHolder viewHolder, Context context) {
        this.viewHolder = viewHolder;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoFrame.ViewHolder.onEnterFullScreenClick(this.viewHolder, this.context, view);
    }
}
