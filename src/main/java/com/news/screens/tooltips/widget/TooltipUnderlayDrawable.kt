/*
 * Draws the dimmed underlay behind a tooltip. It first fills the whole canvas clip with the
 * underlay color. It then erases a rounded rectangle or a circle from that fill, which leaves the
 * focused area uncovered.
 */
package com.news.screens.tooltips.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import com.news.screens.tooltips.TooltipViewModel

class TooltipUnderlayDrawable(
        val underlay: TooltipViewModel.UIState.UnderlayUI
) : Drawable() {

    /**
     * With DST_OUT, only the paint's alpha matters: wherever the shape is drawn, the pixels
     * already there are removed in proportion to that alpha. The paint keeps its default opaque
     * color, so the cutout is fully cleared.
     */
    private val maskPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    override fun draw(canvas: Canvas) {
        // The fill must come first, because the mask can only erase pixels that have already been
        // drawn.
        canvas.drawARGB(Color.alpha(underlay.color), Color.red(underlay.color), Color.green(underlay.color),
                Color.blue(underlay.color))

        // Cutout shapes other than these two draw no mask, so they leave the underlay fully
        // covered.
        when (val cutoutShape = underlay.cutoutShape) {
            is TooltipViewModel.UIState.CutoutShape.RECTANGLE -> canvas.drawRoundRect(cutoutShape.maskRect,
                    cutoutShape.cornerRadius, cutoutShape.cornerRadius, maskPaint)
            is TooltipViewModel.UIState.CutoutShape.CIRCLE -> canvas.drawCircle(cutoutShape.x,
                    cutoutShape.y, cutoutShape.radius, maskPaint)
        }
    }

    /**
     * The alpha comes from the underlay color itself, so a color of 0x80000000 reports 128.
     */
    override fun getAlpha() = Color.alpha(underlay.color)

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no implementation
    }

    /**
     * Alpha cannot be changed from outside, so getAlpha always matches the underlay color.
     */
    override fun setAlpha(alpha: Int) {
        // no implementation
    }

    /**
     * Zero is PixelFormat.UNKNOWN, so the drawable makes no claim about its transparency.
     */
    override fun getOpacity() = 0
}
