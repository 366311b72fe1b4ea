package com.news.screens.ui.layoutmanager

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.Height
import com.news.screens.util.extensions.dpToPx
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Lays frames out on the column grid of their container, top to bottom.
 *
 * Each frame takes the columns its layout names ([FrameLayout.columnStart], [FrameLayout.columnSpan])
 * in the current [Row], or the first free ones to their right when those are taken. A frame that
 * finds no free columns starts a new row below, unless its layout allows tucking and the row has
 * room under its columns. A frame is as tall as its content (measured again when its content asks
 * for a new layout, as when its image arrives), or as its layout's [Height] says; frames with a top
 * sticky behavior stay at the top while the frames after them scroll by.
 */
open class FramesLayoutManager(protected val context: Context) : RecyclerView.LayoutManager() {
    private var frames: List<Frame<*>> = emptyList()
    private var containerLayout: ContainerLayout = ContainerLayout()
    private var framesDivider: FramesDivider? = null

    /** The place of each item, in the coordinates of the whole content. */
    private val itemRects = ArrayList<Rect>()
    private var contentHeight = 0
    private var scrollOffset = 0

    open fun setFrames(frames: List<Frame<*>>) {
        this.frames = frames
        requestLayout()
    }

    open fun setContainerLayout(containerLayout: ContainerLayout) {
        this.containerLayout = containerLayout
        requestLayout()
    }

    open fun setFramesDivider(framesDivider: FramesDivider) {
        this.framesDivider = framesDivider
        requestLayout()
    }

    /** Texts changed size, so every measured height is stale. */
    open fun setTextSizeChanged(newTextSize: Float) {
        frames.forEach { it.setCachedHeight(0, -1) }
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = FrameLayoutParams()

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams = when (lp) {
        is RecyclerView.LayoutParams -> FrameLayoutParams(lp)
        is ViewGroup.MarginLayoutParams -> FrameLayoutParams(lp)
        else -> FrameLayoutParams(lp)
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean = lp is FrameLayoutParams

    override fun canScrollVertically(): Boolean = true

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onItemsChanged(recyclerView: RecyclerView) {
        frames.forEach { it.setCachedHeight(0, -1) }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            itemRects.clear()
            contentHeight = 0
            scrollOffset = 0
            return
        }
        // a frame whose content changed since it was measured (an image arrived) is measured again
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child.isLayoutRequested) frames.getOrNull(getPosition(child))?.setCachedHeight(0, -1)
        }
        detachAndScrapAttachedViews(recycler)
        computeLayout(recycler, state.itemCount)
        scrollOffset = scrollOffset.coerceIn(0, maxScroll())
        fill(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (itemRects.isEmpty()) return 0
        val consumed = (scrollOffset + dy).coerceIn(0, maxScroll()) - scrollOffset
        if (consumed == 0) return 0
        scrollOffset += consumed
        fill(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        if (position in itemRects.indices) {
            scrollOffset = itemRects[position].top.coerceIn(0, maxScroll())
            requestLayout()
        }
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = scrollOffset

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = contentHeight

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = visibleHeight()

    /** The first item in view (or, with [partiallyVisible], partly in view); NO_POSITION when none. */
    open fun findFirstVisiblePosition(partiallyVisible: Boolean): Int =
        itemRects.indices.firstOrNull { isVisible(itemRects[it], partiallyVisible) } ?: RecyclerView.NO_POSITION

    open fun findLastVisiblePosition(partiallyVisible: Boolean): Int =
        itemRects.indices.lastOrNull { isVisible(itemRects[it], partiallyVisible) } ?: RecyclerView.NO_POSITION

    /** Whether the bottom of the content is in view. */
    open val isLastRowVisible: Boolean
        get() = itemRects.isNotEmpty() && contentHeight <= scrollOffset + visibleHeight()

    private fun visibleHeight() = height - paddingTop - paddingBottom

    private fun maxScroll() = max(0, contentHeight - visibleHeight())

    private fun isVisible(rect: Rect, partiallyVisible: Boolean): Boolean {
        val top = scrollOffset
        val bottom = scrollOffset + visibleHeight()
        return if (partiallyVisible) rect.bottom > top && rect.top < bottom else rect.top >= top && rect.bottom <= bottom
    }

    private fun layoutOf(position: Int): FrameLayout? =
        frames.getOrNull(position)?.getLayoutByOrientation(context.resources.configuration.orientation)

    /** Places every item: measures those whose height is not known for their width. */
    private fun computeLayout(recycler: RecyclerView.Recycler, itemCount: Int) {
        itemRects.clear()
        val columns = max(1, containerLayout.columns)
        val margins = containerLayout.margins
        val gutter = containerLayout.gutter
        val innerWidth = width - paddingLeft - paddingRight
        val columnWidth = max(0, (innerWidth - margins.left - margins.right - gutter * (columns - 1)) / columns)
        val rowSpacing = framesDivider?.takeIf { it.enable }?.let { max(gutter, it.strokeSize) } ?: gutter

        var row = Row(columns, columnWidth + gutter)
        var rowTop = margins.top
        for (position in 0 until itemCount) {
            val frame = frames.getOrNull(position)
            val layout = layoutOf(position)
            val span = (layout?.columnSpan ?: columns).coerceIn(1, columns)
            val start = (layout?.columnStart ?: 0).coerceIn(0, columns - span).let { first ->
                (first..columns - span).firstOrNull { row.frameCount == 0 || row.getMaxHeightInRange(it, span) == 0 } ?: first
            }
            val ignoresMargin = layout?.ignoresContainerMargin ?: false
            val left = if (ignoresMargin) 0 else margins.left + start * (columnWidth + gutter)
            val itemWidth = if (ignoresMargin && span == columns) innerWidth else span * columnWidth + (span - 1) * gutter
            val height = measureHeight(recycler, position, frame, layout, itemWidth)
            val topMargin = frame?.topMargin ?: 0
            val bottomMargin = frame?.bottomMargin ?: 0

            val tuckTop = if (row.frameCount > 0 && layout?.tuckingEnabled == true) {
                row.availableSpots.firstOrNull { it.startColumn == start && it.columnSpan >= span }
                    ?.availableRect?.top?.let { it + rowSpacing }
            } else null
            val free = row.frameCount == 0 || row.getMaxHeightInRange(start, span) == 0
            val topInRow = when {
                free -> 0
                tuckTop != null -> tuckTop
                else -> {
                    rowTop += row.maxHeight + rowSpacing
                    row = Row(columns, columnWidth + gutter)
                    0
                }
            }
            val rectInRow = Rect(left, topInRow, left + itemWidth, topInRow + topMargin + height + bottomMargin)
            row.setFrameRect(rectInRow, position, start, span)
            itemRects.add(Rect(rectInRow.left, rowTop + rectInRow.top + topMargin, rectInRow.right, rowTop + rectInRow.bottom - bottomMargin))
        }
        contentHeight = rowTop + row.maxHeight + margins.bottom
    }

    private fun measureHeight(recycler: RecyclerView.Recycler, position: Int, frame: Frame<*>?, layout: FrameLayout?, itemWidth: Int): Int {
        val height = layout?.height ?: Height.intrinsic()
        when (height.type) {
            Height.Type.ABSOLUTE -> return context.dpToPx(height.value)
            Height.Type.RATIO -> return (itemWidth * height.value).roundToInt()
            Height.Type.INTRINSIC -> Unit
        }
        val cached = frame?.getHeightForWidth(itemWidth) ?: ViewGroup.LayoutParams.WRAP_CONTENT
        if (cached >= 0 && frame != null && frame.widthOfCachedHeight == itemWidth) return cached
        val view = recycler.getViewForPosition(position)
        addView(view)
        measure(view, itemWidth, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val measured = getDecoratedMeasuredHeight(view)
        // kept bound for fill, so that what it shows (a loaded image) is not loaded again
        detachAndScrapView(view, recycler)
        frame?.setCachedHeight(measured, itemWidth)
        return measured
    }

    private fun measure(view: View, width: Int, heightSpec: Int) {
        val insets = Rect()
        calculateItemDecorationsForChild(view, insets)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(max(0, width - insets.left - insets.right), View.MeasureSpec.EXACTLY),
            heightSpec
        )
    }

    /** Lays out the items in view, the sticky ones that scrolled past pinned to the top. */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val top = scrollOffset
        val bottom = scrollOffset + visibleHeight()
        var pinned: Int? = null
        for (position in itemRects.indices) {
            val rect = itemRects[position]
            val sticky = layoutOf(position)?.stickyBehavior != null
            if (sticky && rect.top < top) pinned = position
            if (rect.bottom <= top || rect.top >= bottom) continue
            if (position == pinned) continue
            layoutItem(recycler, position, rect.top - scrollOffset)
        }
        pinned?.let { position ->
            val rect = itemRects[position]
            val next = itemRects.drop(position + 1).firstOrNull { layoutOf(itemRects.indexOf(it))?.stickyBehavior != null }
            val pinTop = next?.let { min(0, it.top - scrollOffset - rect.height()) } ?: 0
            layoutItem(recycler, position, pinTop)
        }
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    private fun layoutItem(recycler: RecyclerView.Recycler, position: Int, top: Int) {
        val rect = itemRects[position]
        val view = recycler.getViewForPosition(position)
        (view.layoutParams as? FrameLayoutParams)?.bind(layoutOf(position))
        addView(view)
        measure(view, rect.width(), View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY))
        layoutDecorated(view, paddingLeft + rect.left, paddingTop + top, paddingLeft + rect.right, paddingTop + top + rect.height())
    }
}
