/*
 * Forwards a click to the static PodcastFrame.ViewHolder.onSubscribeClick. It passes the captured
 * view holder and Media object together with the clicked view, so each listener stays bound to one
 * media item.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.view.View;

import com.sylavel.galdevia.data.api.model.Media;

public final class PodcastClickListener implements View.OnClickListener {
    public final PodcastFrame.ViewHolder viewHolder;
    public final Media media;

    public PodcastClickListener(PodcastFrame.ViewHolder viewHolder, Media media) {
        this.viewHolder = viewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        PodcastFrame.ViewHolder.onSubscribeClick(this.viewHolder, this.media, view);
    }
}
