/*
 * Applies one visibility flag, fixed at construction, to each child it is run over by calling
 * visibilityChild with the container holder, that flag and the child.
 */
package com.sylavel.galdevia.frame;

import androidx.core.util.Consumer;

import com.news.screens.frames.FrameViewHolderRegistry;

public final class ContainerChildVisibilityConsumer implements Consumer {
    public final ContainerFrame.ViewHolder viewHolder;
    /**
     * The flag cannot change after construction, so showing and hiding children need separate
     * instances.
     */
    public final boolean visible;

    public ContainerChildVisibilityConsumer(ContainerFrame.ViewHolder viewHolder, boolean visible) {
        this.viewHolder = viewHolder;
        this.visible = visible;
    }

    @Override
    public final void accept(Object childHolder) {
        ContainerFrame.ViewHolder.visibilityChild(this.viewHolder, this.visible, (FrameViewHolderRegistry.FrameViewHolder) childHolder);
    }
}
