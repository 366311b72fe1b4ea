/*
 * A click listener that pairs a sponsored frame holder with its frame. Each click calls the
 * holder's static onItemClicked with both and the clicked view.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.view.View;

public final class SponsoredClickListener implements View.OnClickListener {
    public final SponsoredFrame.ViewHolder holder;
    public final SponsoredFrame frame;

    public SponsoredClickListener(SponsoredFrame.ViewHolder holder, SponsoredFrame frame) {
        this.holder = holder;
        this.frame = frame;
    }

    @Override public final void onClick(View view) {
        SponsoredFrame.ViewHolder.onItemClicked(holder, frame, view);
    }
}
