/*
 * A click listener that captures a podcast header holder and its params when it is built. On each
 * click it passes both, plus the clicked view, to onSubscriptionClick on the holder's companion.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.view.View;

import com.evvidor.common.podcast.PodcastHeaderFrameParams;

public final class PodcastHeaderClickListener implements View.OnClickListener {
    public final PodcastHeaderFrame.ViewHolder holder;
    public final PodcastHeaderFrameParams params;

    public PodcastHeaderClickListener(PodcastHeaderFrame.ViewHolder holder, PodcastHeaderFrameParams params) {
        this.holder = holder;
        this.params = params;
    }

    @Override public final void onClick(View view) {
        PodcastHeaderFrame.ViewHolder.Companion.onSubscriptionClick(holder, params, view);
    }
}
