/*
 * Click listener tied to one adapter and one item position. Every click calls the adapter class's
 * static onItemViewClicked with that adapter, the position and the clicked view.
 */
package com.evvidor.common.podcast;

import android.view.View;

public final class SubscriptionDialogClickListener implements View.OnClickListener
{
    public final PodcastSubscriptionDialogAdapter adapter;
    /**
     * A final copy taken at construction, so later changes to the adapter's items do not update
     * it.
     */
    public final int position;
    
    public SubscriptionDialogClickListener(final PodcastSubscriptionDialogAdapter adapter, final int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View view) {
        PodcastSubscriptionDialogAdapter.onItemViewClicked(adapter, position, view);
    }
}
