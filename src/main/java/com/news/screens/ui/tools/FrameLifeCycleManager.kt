package com.news.screens.ui.tools

import com.news.screens.frames.FrameViewHolderRegistry

/**
 * Passes the appear, disappear and destroy of a container on to the view holders of its frames
 * that asked for them.
 */
open class FrameLifeCycleManager {
    private val viewHolders = LinkedHashSet<FrameViewHolderRegistry.FrameViewHolder<*>>()
    private var visible = false

    /** Follows the holder; if the container shows, the holder appears at once. */
    open fun register(viewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        if (viewHolders.add(viewHolder) && visible) viewHolder.onAppear()
    }

    open fun unregister(viewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        if (viewHolders.remove(viewHolder)) viewHolder.onDestroyView()
    }

    open fun willAppear() {
        visible = true
        viewHolders.toList().forEach { it.onAppear() }
    }

    open fun willDisappear() {
        visible = false
        viewHolders.toList().forEach { it.onDisappear() }
    }

    open fun willDestroy() {
        visible = false
        viewHolders.toList().forEach { it.onDestroyView() }
    }

    open fun clear() {
        viewHolders.clear()
    }
}
