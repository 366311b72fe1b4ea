/*
 * Runs over container children: casts each item to FrameViewHolder and passes it, with the
 * container holder captured at construction, to destroyViewChild.
 */
package com.sylavel.galdevia.frame;

import androidx.core.util.Consumer;

import com.news.screens.frames.FrameViewHolderRegistry;

/**
 * Uses androidx.core.util.Consumer, whose accept declares no checked exception.
 */
public final class ContainerChildDestroyViewConsumer implements Consumer {
    public final ContainerFrame.ViewHolder viewHolder;

    public ContainerChildDestroyViewConsumer(ContainerFrame.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void accept(Object childHolder) {
        ContainerFrame.ViewHolder.destroyViewChild(this.viewHolder, (FrameViewHolderRegistry.FrameViewHolder) childHolder);
    }
}
