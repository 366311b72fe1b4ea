package com.news.screens.ui.layoutmanager

import android.content.Context
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

/**
 * How a container lays out its frames: the layout manager it uses and how the container's
 * settings reach it.
 */
interface RecyclerViewStrategy<L : RecyclerView.LayoutManager> {
    fun getLayoutManager(context: Context): L

    fun getVerticalDivider(
        containerLayout: ContainerLayout,
        framesDivider: FramesDivider,
        frames: List<Frame<*>>?,
        @ColorInt shapeColor: Int
    ): RecyclerView.ItemDecoration

    fun getHorizontalDivider(
        containerLayout: ContainerLayout,
        framesDivider: FramesDivider,
        frames: List<Frame<*>>?,
        @ColorInt shapeColor: Int
    ): RecyclerView.ItemDecoration

    fun setDividerConfiguration(layoutManager: L, framesDivider: FramesDivider)

    fun setFrames(layoutManager: L, frames: List<Frame<*>>)

    fun setContainerLayout(layoutManager: L, containerLayout: ContainerLayout)

    fun setTextSizeChanged(layoutManager: L, newTextSize: Float)

    /** The first item in view, partly in view when [partiallyVisible] is set; NO_POSITION when none. */
    fun getFirstVisibleItem(layoutManager: L, partiallyVisible: Boolean): Int

    fun getLastVisibleItem(layoutManager: L, partiallyVisible: Boolean): Int

    fun isLastItemVisible(layoutManager: L): Boolean
}
