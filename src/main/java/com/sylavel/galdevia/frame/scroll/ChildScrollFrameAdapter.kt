/*
 * Extends FrameAdapter so that, after the base binding, each item view takes its frame's four
 * margins as padding, converted with Util.dpToPx in the item view's context. The secondary
 * constructor passes the styles and optional managers to the primary one, then submits its initial
 * frame list at once through the superclass.
 */
package com.sylavel.galdevia.frame.scroll

import android.content.Context

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.util.Util

/**
 * A frame adapter for scrolling child frames.
 * This applies each frame's margins as padding on its item view.
 */
open class ChildScrollFrameAdapter(
    context: Context,
    colorStyles: Map<String, ColorStyle>,
    gradientStyles: Map<String, GradientStyle>,
    parallaxManager: ParallaxManager? = null,
    lifeCycleManager: FrameLifeCycleManager? = null,
    visibilityObserver: VisibilityObserver? = null,
    eventsManager: EventsManager? = null
) : FrameAdapter(
    context,
    colorStyles,
    gradientStyles,
    parallaxManager,
    lifeCycleManager,
    visibilityObserver,
    eventsManager
) {

    @Deprecated(
        "Use submitList() with callback instead and call FramesLayoutManager.setFrames from it to avoid discrepancies with adapter."
    )
    constructor(
        context: Context,
        frames: List<Frame<*>?>,
        colorStyles: Map<String, ColorStyle>,
        gradientStyles: Map<String, GradientStyle>,
        parallaxManager: ParallaxManager? = null,
        lifeCycleManager: FrameLifeCycleManager? = null,
        visibilityObserver: VisibilityObserver? = null,
        eventsManager: EventsManager? = null
    ) : this(
        context,
        colorStyles,
        gradientStyles,
        parallaxManager,
        lifeCycleManager,
        visibilityObserver,
        eventsManager) {
            // The list is submitted here, before any caller can supply a completion callback,
            // which is the case the deprecation message steers away from.
            super.submitList(frames)
        }

    override fun onBindViewHolder(holder: FrameViewHolderRegistry.FrameViewHolder<*>, position: Int) {
        // The base binding runs first, so the padding set below replaces any padding it put on the
        // item view.
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val context = holder.itemView.context
        val left = Util.dpToPx(context, item.leftMargin)
        val top = Util.dpToPx(context, item.topMargin)
        val right = Util.dpToPx(context, item.rightMargin)
        val bottom = Util.dpToPx(context, item.bottomMargin)
        // The spacing is set as padding, inside the item view, and is reapplied on every bind, so
        // a view rebound to another frame picks up that frame's margins.
        holder.itemView.setPadding(left, top, right, bottom)
    }
}
