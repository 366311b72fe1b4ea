/*
 * Groups a FrameAdapter's items into pages, each a horizontal LinearLayout of framesPerPageCount
 * equal-weight slots, optionally separated by fixed-width spaces. Binding a page creates and binds
 * fresh child holders through the wrapped adapter and keeps them on the page holder. Recycling can
 * then hand each child holder back to that adapter. pageCount comes from the caller, not from the
 * frame count.
 */
package com.sylavel.galdevia.frame.scroll

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space

import androidx.recyclerview.widget.RecyclerView

import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.container.FrameAdapter

/**
 * Adapter whose pages each lay out a fixed number of frames side by side.
 */
internal open class ScrollingFramesPageAdapter(
    private val frameAdapter: FrameAdapter,
    private val framesPerPageCount: Int,
    private val pageCount: Int,
    private val gutterPx: Int,
): RecyclerView.Adapter<ScrollingFramesPageAdapter.ScrollingFramesPageViewHolder>() {

    override fun getItemCount(): Int = pageCount

    override fun onBindViewHolder(holder: ScrollingFramesPageViewHolder, position: Int) {
        val pageView = holder.itemView as ViewGroup
        // A rebind starts from an empty page and an empty holder list.
        pageView.removeAllViews()
        holder.frameViewHolders.clear()
        for (i in 0 until framesPerPageCount) {
            // With 3 frames per page, page 2 covers items 6, 7 and 8.
            val childIndex = position * framesPerPageCount + i
            val view: View = if (childIndex < frameAdapter.itemCount) {
                val viewType = frameAdapter.getItemViewType(childIndex)
                val viewHolder = frameAdapter.createViewHolder(pageView, viewType)
                frameAdapter.bindViewHolder(viewHolder, childIndex)
                holder.frameViewHolders.add(viewHolder)
                viewHolder.itemView
            } else {
                // Slots past the last frame, as on a final partial page, get an empty View so the
                // remaining frames keep the same width.
                View(pageView.context)
            }
            // Zero width with weight 1 splits the width left after the gutters evenly among the
            // slots.
            view.layoutParams = LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
            pageView.addView(view)
            // Gutters go only between slots, so 3 slots get 2 gutters.
            if (gutterPx > 0 && i < framesPerPageCount - 1) {
                pageView.addView(Space(pageView.context).apply {
                    layoutParams = LinearLayout.LayoutParams(gutterPx, ViewGroup.LayoutParams.MATCH_PARENT)
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScrollingFramesPageViewHolder {
        return ScrollingFramesPageViewHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    override fun onViewRecycled(holder: ScrollingFramesPageViewHolder) {
        super.onViewRecycled(holder)
        (holder.itemView as ViewGroup).removeAllViews()
        // Each child holder goes back to frameAdapter so it can release its own state before the
        // list is cleared.
        holder.frameViewHolders.forEach {
            frameAdapter.onViewRecycled(it)
        }
        holder.frameViewHolders.clear()
    }

    class ScrollingFramesPageViewHolder(
        itemView: View
    ): RecyclerView.ViewHolder(itemView) {
        val frameViewHolders: MutableList<FrameViewHolderRegistry.FrameViewHolder<*>> = arrayListOf()
    }
}
