/*
 * Click listener bound at construction to one PodcastHalfScreenPlayer. Every click calls the
 * player class's static onSubscriptionClicked with that player and the clicked view.
 */
package com.evvidor.common.podcast;

import android.view.View;

public final class HalfScreenPlayerSubscriptionListener implements View.OnClickListener
{
    public final PodcastHalfScreenPlayer player;
    
    public HalfScreenPlayerSubscriptionListener(final PodcastHalfScreenPlayer player) {
        super();
        this.player = player;
    }
    
    @Override
    public final void onClick(final View view) {
        PodcastHalfScreenPlayer.onSubscriptionClicked(player, view);
    }
}
