/*
 * Click listener bound at construction to one BasePodcastMiniPlayer. Every click calls the base
 * class's static onDetailsClick with that mini player and the clicked view.
 */
package com.evvidor.common.podcast;

import android.view.View;

public final class MiniPlayerClickListener implements View.OnClickListener
{
    public final BasePodcastMiniPlayer miniPlayer;
    
    public MiniPlayerClickListener(final BasePodcastMiniPlayer miniPlayer) {
        super();
        this.miniPlayer = miniPlayer;
    }
    
    @Override
    public final void onClick(final View view) {
        BasePodcastMiniPlayer.onDetailsClick(miniPlayer, view);
    }
}
