/*
 * Forwards each click to the static CyririaNavigationToggleFrame.ViewHolder.onItemClick. It passes
 * the view holder, frame and toggle item captured at construction, followed by the clicked view.
 * Each listener is tied to one item for its whole life.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.view.View;

import com.evvidor.galdevia.cyriria.frames.params.CyririaNavigationToggleItem;

public final class CyririaNavigationToggleClickListener implements View.OnClickListener {
    public final CyririaNavigationToggleFrame.ViewHolder viewHolder;
    public final CyririaNavigationToggleFrame frame;
    public final CyririaNavigationToggleItem item;

    public CyririaNavigationToggleClickListener(CyririaNavigationToggleFrame.ViewHolder viewHolder, CyririaNavigationToggleFrame cyririaNavigationToggleFrame, CyririaNavigationToggleItem cyririaNavigationToggleItem) {
        this.viewHolder = viewHolder;
        this.frame = cyririaNavigationToggleFrame;
        this.item = cyririaNavigationToggleItem;
    }

    @Override
    public final void onClick(View view) {
        CyririaNavigationToggleFrame.ViewHolder.onItemClick(this.viewHolder, this.frame, this.item, view);
    }
}
