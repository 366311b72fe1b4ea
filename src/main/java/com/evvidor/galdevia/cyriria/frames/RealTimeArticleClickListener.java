/*
 * A click listener that pairs a real-time article holder with its frame. Every click forwards
 * both, with the clicked view, to the holder's static onItemClicked.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.view.View;

public final class RealTimeArticleClickListener implements View.OnClickListener {
    public final RealTimeArticleFrame.ViewHolder holder;
    public final RealTimeArticleFrame frame;

    public RealTimeArticleClickListener(RealTimeArticleFrame.ViewHolder holder, RealTimeArticleFrame frame) {
        this.holder = holder;
        this.frame = frame;
    }

    @Override public final void onClick(View view) {
        RealTimeArticleFrame.ViewHolder.onItemClicked(holder, frame, view);
    }
}
