/*
 * Implements the RecyclerView strategy for FramesLayoutManager by handing each call straight to
 * the layout manager or to a divider decorator. The manager comes from getLayoutManager, and every
 * setter and visibility query then takes that same manager as its first argument, so callers must
 * create it first and pass it back on each call. Vertical and horizontal dividers are built as
 * separate item decorations from the same container layout, divider settings, frame list and
 * colour.
 */
package com.news.screens.ui.layoutmanager

import android.content.Context
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

open class BasicRecyclerViewStrategy : RecyclerViewStrategy<FramesLayoutManager> {

    /**
     * Subclasses override this to change the layout manager; the rest of the strategy keeps
     * working with any FramesLayoutManager subclass.
     */
    override fun getLayoutManager(context: Context) = FramesLayoutManager(context)

    override fun getVerticalDivider(containerLayout: ContainerLayout,
                                    framesDivider: FramesDivider,
                                    frames: List<Frame<*>>?,
                                    @ColorInt shapeColor: Int): RecyclerView.ItemDecoration =
            VerticalDividersDecorator(containerLayout, framesDivider, frames, shapeColor)

    override fun getHorizontalDivider(containerLayout: ContainerLayout,
                                      framesDivider: FramesDivider,
                                      frames: List<Frame<*>>?,
                                      @ColorInt shapeColor: Int): RecyclerView.ItemDecoration =
            HorizontalDividersDecorator(containerLayout, framesDivider, frames, shapeColor)

    override fun setDividerConfiguration(layoutManager: FramesLayoutManager, framesDivider: FramesDivider) {
        layoutManager.setFramesDivider(framesDivider)
    }

    override fun setFrames(layoutManager: FramesLayoutManager, frames: List<Frame<*>>) {
        // The frames are copied into a new ArrayList, so later changes to the caller's list do not
        // reach the layout manager.
        layoutManager.setFrames(ArrayList(frames))
    }

    override fun setContainerLayout(layoutManager: FramesLayoutManager, containerLayout: ContainerLayout) {
        layoutManager.setContainerLayout(containerLayout)
    }

    override fun setTextSizeChanged(layoutManager: FramesLayoutManager, newTextSize: Float) {
        layoutManager.setTextSizeChanged(newTextSize)
    }

    override fun getFirstVisibleItem(layoutManager: FramesLayoutManager, partiallyVisible: Boolean): Int {
        return layoutManager.findFirstVisiblePosition(partiallyVisible)
    }

    override fun getLastVisibleItem(layoutManager: FramesLayoutManager, partiallyVisible: Boolean): Int {
        return layoutManager.findLastVisiblePosition(partiallyVisible)
    }

    override fun isLastItemVisible(layoutManager: FramesLayoutManager) = layoutManager.isLastRowVisible
}
