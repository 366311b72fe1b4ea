/*
 * Runnable that calls updateExpandedState on the holder captured at construction each time it is
 * run.
 */
package com.sylavel.galdevia.frame;

public final class ExpandableRunnable implements Runnable {
    public final ExpandableFrame.ViewHolder viewHolder;

    public ExpandableRunnable(ExpandableFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        ExpandableFrame.ViewHolder.updateExpandedState(this.viewHolder);
    }
}
