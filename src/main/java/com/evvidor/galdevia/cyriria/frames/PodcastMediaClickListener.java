/*
 * A click listener for a podcast frame item that keeps the holder, router and Media given to its
 * constructor. On each click it hands them, with the clicked view, to the holder's static
 * onPodcastFrameClick. The fields are final, so one instance always acts on the same media.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.view.View;

import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.sylavel.galdevia.data.api.model.Media;

public final class PodcastMediaClickListener implements View.OnClickListener {
    public final PodcastFrame.ViewHolder holder;
    public final CyririaRouter router;
    public final Media media;

    public PodcastMediaClickListener(PodcastFrame.ViewHolder holder, CyririaRouter router, Media media) {
        this.holder = holder;
        this.router = router;
        this.media = media;
    }

    @Override public final void onClick(View view) {
        PodcastFrame.ViewHolder.onPodcastFrameClick(holder, router, media, view);
    }
}
