package com.sylavel.galdevia.frame;

import android.view.View;

/**
 * Stop control and the counterpart of GifStartClickListener; both are bound to the same holder type.
 */
public final class GifStopClickListener implements View.OnClickListener {
    public final GifFrame.ViewHolder viewHolder;

    public GifStopClickListener(GifFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        GifFrame.ViewHolder.onStopClick(this.viewHolder, view);
    }
}
