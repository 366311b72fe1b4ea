/*
 * Click listener bound at construction to one PodcastHalfScreenPlayer. Every click calls the
 * player class's static onCancelClicked with that player and the clicked view.
 */
package com.evvidor.common.podcast;

import android.view.View;

public final class HalfScreenPlayerCancelListener implements View.OnClickListener
{
    public final PodcastHalfScreenPlayer player;
    
    public HalfScreenPlayerCancelListener(final PodcastHalfScreenPlayer player) {
        super();
        this.player = player;
    }
    
    @Override
    public final void onClick(final View view) {
        PodcastHalfScreenPlayer.onCancelClicked(player, view);
    }
}
