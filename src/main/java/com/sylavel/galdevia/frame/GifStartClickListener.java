/*
 * Forwards each click, with the clicked View and the holder captured at construction, to
 * onStartClick.
 */
package com.sylavel.galdevia.frame;

import android.view.View;

/**
 * Start control for the GIF; GifStopClickListener handles stop.
 */
public final class GifStartClickListener implements View.OnClickListener {
    public final GifFrame.ViewHolder viewHolder;

    public GifStartClickListener(GifFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        GifFrame.ViewHolder.onStartClick(this.viewHolder, view);
    }
}
