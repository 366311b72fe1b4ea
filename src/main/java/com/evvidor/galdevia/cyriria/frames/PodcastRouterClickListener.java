/*
 * A click listener that keeps a router and a podcast frame holder. On each click it passes them
 * and the clicked view to the holder's static onShareClick, router first.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.view.View;

import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;

public final class PodcastRouterClickListener implements View.OnClickListener {
    public final CyririaRouter router;
    public final PodcastFrame.ViewHolder holder;

    public PodcastRouterClickListener(CyririaRouter router, PodcastFrame.ViewHolder holder) {
        this.router = router;
        this.holder = holder;
    }

    @Override public final void onClick(View view) {
        PodcastFrame.ViewHolder.onShareClick(router, holder, view);
    }
}
