package com.sylavel.galdevia.frame;

import android.view.View;

/**
 * Start control for the GIF; GifSecondaryClickListener handles stop.
 */
public final class GifClickListener implements View.OnClickListener {
    public final GifFrame.ViewHolder viewHolder;

    public GifClickListener(GifFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        GifFrame.ViewHolder.onStartClick(this.viewHolder, view);
    }
}
