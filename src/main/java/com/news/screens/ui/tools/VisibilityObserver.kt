/*
 * Reports to registered frame view holders when their frame enters or leaves full and partial
 * view. Each holder's last reported pair is kept, and onScroll compares it with the range now on
 * screen, calling back only on a change. Register holders before scrolling; clear forgets them
 * without callbacks.
 */
package com.news.screens.ui.tools

import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy

/**
 * Tells the view holders that asked for it when their frame comes fully or partly into view and
 * when it leaves it, as the container scrolls.
 */
open class VisibilityObserver(
    protected val layoutManager: RecyclerView.LayoutManager,
    recyclerViewStrategy: RecyclerViewStrategy<*>
) {
    /**
     * Unchecked: the strategy is assumed to accept the layout manager given here.
     */
    @Suppress("UNCHECKED_CAST")
    protected val strategy = recyclerViewStrategy as RecyclerViewStrategy<RecyclerView.LayoutManager>

    /**
     * Value pair is the last reported state: fully visible, then partly visible.
     */
    private val viewHolders = LinkedHashMap<FrameViewHolderRegistry.FrameViewHolder<*>, Pair<Boolean, Boolean>>()

    open fun register(viewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        // Registering again resets the pair without a callback, so the next onScroll reports
        // visible again.
        viewHolders[viewHolder] = Pair(false, false)
    }

    open fun unregister(viewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        // A holder leaving while in view is told it is out of view; no callback when it is not
        // registered.
        viewHolders.remove(viewHolder)?.let { (visible, partiallyVisible) ->
            if (visible) viewHolder.onVisibilityChange(false)
            if (partiallyVisible) viewHolder.onPartiallyVisibilityChange(false)
        }
    }

    /** Works out which frames are in view now and tells those whose visibility changed. */
    open fun onScroll() {
        // The false flag asks for fully visible items, the true flag for partly visible ones.
        val firstFull = strategy.getFirstVisibleItem(layoutManager, false)
        val lastFull = strategy.getLastVisibleItem(layoutManager, false)
        val firstPartial = strategy.getFirstVisibleItem(layoutManager, true)
        val lastPartial = strategy.getLastVisibleItem(layoutManager, true)
        viewHolders.keys.toList().forEach { holder ->
            val position = holder.bindingAdapterPosition
            // With fully visible items 3 to 5, a holder at 4 is visible; one at NO_POSITION, not
            // yet bound or removed, is never visible.
            val visible = position != RecyclerView.NO_POSITION && position in firstFull..lastFull
            val partiallyVisible = position != RecyclerView.NO_POSITION && position in firstPartial..lastPartial
            // Falls back to not visible if the holder has no stored pair.
            val (wasVisible, wasPartiallyVisible) = viewHolders[holder] ?: Pair(false, false)
            viewHolders[holder] = Pair(visible, partiallyVisible)
            if (visible != wasVisible) holder.onVisibilityChange(visible)
            // Both callbacks can fire in one pass, e.g. a frame scrolling out completely turns
            // both false.
            if (partiallyVisible != wasPartiallyVisible) holder.onPartiallyVisibilityChange(partiallyVisible)
        }
    }

    open fun clear() {
        viewHolders.clear()
    }
}
