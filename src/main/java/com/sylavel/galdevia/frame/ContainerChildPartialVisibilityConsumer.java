package com.sylavel.galdevia.frame;

import androidx.core.util.Consumer;

import com.news.screens.frames.FrameViewHolderRegistry;

/**
 * Applies one partial-visibility flag, chosen when this consumer is built, to every child holder
 * it is run over that shouldNotifyPartialVisibilityChange accepts.
 */
public final class ContainerChildPartialVisibilityConsumer implements Consumer {
    public final ContainerFrame.ViewHolder viewHolder;
    public final boolean partiallyVisible;

    public ContainerChildPartialVisibilityConsumer(ContainerFrame.ViewHolder viewHolder, boolean partiallyVisible) {
        this.viewHolder = viewHolder;
        this.partiallyVisible = partiallyVisible;
    }

    @Override
    public final void accept(Object childHolder) {
        FrameViewHolderRegistry.FrameViewHolder child = (FrameViewHolderRegistry.FrameViewHolder) childHolder;
        if (this.viewHolder.shouldNotifyPartialVisibilityChange(child)) {
            child.onPartiallyVisibilityChange(this.partiallyVisible);
        }
    }
}
