/*
 * Click listener holding one VideoPlayerView; each click calls the static
 * VideoPlayerView.onPlayerViewClick with that player view and the clicked view.
 */
package com.sylavel.galdevia.video.screen;

import android.view.View;

public final class PlayerViewClickForwarder implements View.OnClickListener {
    public final VideoPlayerView playerView;

    public PlayerViewClickForwarder(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerView.onPlayerViewClick(this.playerView, view);
    }
}
