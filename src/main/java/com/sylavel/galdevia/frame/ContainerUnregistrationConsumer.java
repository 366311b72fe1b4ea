/*
 * Runs over container children: casts each item to FrameViewHolder and passes it, with the
 * container holder captured at construction, to unregisterChild.
 */
package com.sylavel.galdevia.frame;

import androidx.core.util.Consumer;

import com.news.screens.frames.FrameViewHolderRegistry;

public final class ContainerUnregistrationConsumer implements Consumer {
    public final ContainerFrame.ViewHolder viewHolder;

    public ContainerUnregistrationConsumer(ContainerFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void accept(Object childHolder) {
        ContainerFrame.ViewHolder.unregisterChild(this.viewHolder, (FrameViewHolderRegistry.FrameViewHolder) childHolder);
    }
}
