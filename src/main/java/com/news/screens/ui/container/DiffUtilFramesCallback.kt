/*
 * Tells RecyclerView's DiffUtil how to match frames between an old and a new list. Both checks
 * first look at whether both frames' params are UniquelyIdentifiable. If so, identity comes from
 * equal unique ids and contents from params equality. Otherwise each check falls back to a hook of
 * the sealed subclass. The two singleton variants match either by equal params or by the same
 * Frame instance, and both then treat matched frames as unchanged.
 */
package com.news.screens.ui.container

import androidx.recyclerview.widget.DiffUtil

import com.news.screens.frames.Frame
import com.news.screens.models.base.UniquelyIdentifiable

/** Callback determining equality for recycler adapter frame lists */
sealed class DiffUtilFramesCallback : DiffUtil.ItemCallback<Frame<*>>() {
    final override fun areItemsTheSame(
        oldItem: Frame<*>,
        newItem: Frame<*>,
    ): Boolean {
        // Both sides must be UniquelyIdentifiable; if only one is, the subclass hook decides.
        return if (oldItem.params is UniquelyIdentifiable && newItem.params is UniquelyIdentifiable) {
            (oldItem.params as UniquelyIdentifiable).getUniqueId() == (newItem.params as UniquelyIdentifiable).getUniqueId()
        } else {
            areFramesTheSame(oldItem, newItem)
        }
    }

    final override fun areContentsTheSame(
        oldItem: Frame<*>,
        newItem: Frame<*>,
    ): Boolean {
        return if (oldItem.params is UniquelyIdentifiable && newItem.params is UniquelyIdentifiable) {
            // Any difference that params' equals detects marks the item as changed.
            oldItem.params == newItem.params
        } else {
            areFrameContentsTheSame(oldItem, newItem)
        }
    }

    /** Whether [oldItem] and [newItem] are the same item when their params are not [UniquelyIdentifiable] */
    protected abstract fun areFramesTheSame(
        oldItem: Frame<*>,
        newItem: Frame<*>,
    ): Boolean

    /** Whether [oldFrame] and [newFrame] have the same contents when their params are not [UniquelyIdentifiable] */
    protected abstract fun areFrameContentsTheSame(
        oldFrame: Frame<*>,
        newFrame: Frame<*>,
    ): Boolean

    /**
     * Frames match when their params are equal. Because contents are always the same, DiffUtil
     * reports no change for matched pairs.
     */
    object FrameParamsStructural : DiffUtilFramesCallback() {
        override fun areFramesTheSame(
            oldItem: Frame<*>,
            newItem: Frame<*>,
        ) = oldItem.params == newItem.params

        override fun areFrameContentsTheSame(
            oldFrame: Frame<*>,
            newFrame: Frame<*>,
        ) = true
    }

    /**
     * Only the same Frame instance matches, so a rebuilt frame with equal params counts as a
     * removal plus an insertion.
     */
    object FrameReference : DiffUtilFramesCallback() {
        override fun areFramesTheSame(
            oldItem: Frame<*>,
            newItem: Frame<*>,
        ) = oldItem === newItem

        override fun areFrameContentsTheSame(
            oldFrame: Frame<*>,
            newFrame: Frame<*>,
        ) = true
    }
}
