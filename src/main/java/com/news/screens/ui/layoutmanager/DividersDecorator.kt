/*
 * Item decorations that paint solid divider rectangles in the gaps between a container's frames,
 * using a fill paint of the given colour. Each draw pass measures only the children currently
 * attached to the RecyclerView. A child lying on the outermost bottom edge, or the outermost right
 * edge, of that set gets no line. ItemDecoration.onDraw paints beneath the item views.
 */
package com.news.screens.ui.layoutmanager

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider

/**
 * Draws divider lines of [framesDivider]'s stroke between the frames of a container, centred in the
 * space between them.
 */
abstract class DividersDecorator(
    protected val containerLayout: ContainerLayout,
    protected val framesDivider: FramesDivider,
    var frames: List<Frame<*>>?,
    @ColorInt shapeColor: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Built once per decorator, so the colour is fixed at construction.
     */
    protected val paint = Paint().apply {
        color = shapeColor
        style = Paint.Style.FILL
    }
}

/** Lines under each frame that has a frame below it. */
open class HorizontalDividersDecorator(
    containerLayout: ContainerLayout,
    framesDivider: FramesDivider,
    frames: List<Frame<*>>?,
    @ColorInt shapeColor: Int
) : DividersDecorator(containerLayout, framesDivider, frames, shapeColor) {
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val stroke = framesDivider.strokeSize.toFloat()
        val bottoms = (0 until parent.childCount).map { parent.getChildAt(it) }
        // With no attached children there is nothing to draw; the lowest bottom marks the last
        // row, which gets no line.
        val contentBottom = bottoms.maxOfOrNull { it.bottom } ?: return
        bottoms.filter { it.bottom < contentBottom }.forEach { child ->
            val y = child.bottom + (containerLayout.gutter - stroke) / 2
            c.drawRect(child.left.toFloat(), y, child.right.toFloat(), y + stroke, paint)
        }
    }
}

/** Lines to the right of each frame that has a frame to its right. */
open class VerticalDividersDecorator(
    containerLayout: ContainerLayout,
    framesDivider: FramesDivider,
    frames: List<Frame<*>>?,
    @ColorInt shapeColor: Int
) : DividersDecorator(containerLayout, framesDivider, frames, shapeColor) {
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val stroke = framesDivider.strokeSize.toFloat()
        val children = (0 until parent.childCount).map { parent.getChildAt(it) }
        val contentRight = children.maxOfOrNull { it.right } ?: return
        // Only children whose right edge stops short of the furthest one get a line, so the last
        // column gets none.
        children.filter { it.right < contentRight }.forEach { child ->
            val x = child.right + (containerLayout.gutter - stroke) / 2
            c.drawRect(x, child.top.toFloat(), x + stroke, child.bottom.toFloat(), paint)
        }
    }
}
