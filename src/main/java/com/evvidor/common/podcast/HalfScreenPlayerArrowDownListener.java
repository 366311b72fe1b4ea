/*
 * Click listener bound at construction to one PodcastHalfScreenPlayer. Every click calls the
 * player class's static onArrowDownClicked with that player and the clicked view.
 */
package com.evvidor.common.podcast;

import android.view.View;

public final class HalfScreenPlayerArrowDownListener implements View.OnClickListener
{
    public final PodcastHalfScreenPlayer player;
    
    public HalfScreenPlayerArrowDownListener(final PodcastHalfScreenPlayer player) {
        super();
        this.player = player;
    }
    
    @Override
    public final void onClick(final View view) {
        PodcastHalfScreenPlayer.onArrowDownClicked(player, view);
    }
}
