/*
 * Click listener holding one VideoPlayerView; each click goes to the static
 * VideoPlayerView.onPlayerViewClickAlt together with the view that was clicked.
 */
package com.sylavel.galdevia.video.screen;

import android.view.View;

public final class PlayerViewClickForwarderAlt implements View.OnClickListener {
    public final VideoPlayerView playerView;

    public PlayerViewClickForwarderAlt(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerView.onPlayerViewClickAlt(this.playerView, view);
    }
}
