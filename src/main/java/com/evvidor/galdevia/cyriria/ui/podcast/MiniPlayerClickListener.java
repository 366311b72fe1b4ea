/*
 * Click listener that keeps one PodcastMiniPlayer and, on each click, passes that player and the
 * clicked view to a static method on PodcastMiniPlayer.
 */
package com.evvidor.galdevia.cyriria.ui.podcast;

import android.view.View;

public final class MiniPlayerClickListener implements View.OnClickListener {
    public final PodcastMiniPlayer player;

    public MiniPlayerClickListener(PodcastMiniPlayer podcastMiniPlayer) {
        this.player = podcastMiniPlayer;
    }

    @Override
    public final void onClick(View view) {
        PodcastMiniPlayer.lambda$displayMiniPlayer$0(this.player, view);
    }
}
