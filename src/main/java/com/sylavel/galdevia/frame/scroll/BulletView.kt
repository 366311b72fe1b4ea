/*
 * Draws a filled, anti-aliased circle centred in the view, picking one of two prebuilt paints by
 * the view's selected state.
 */
package com.sylavel.galdevia.frame.scroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import androidx.annotation.ColorInt

import kotlin.math.min

/**
 * Very simple circular view, drawn in the selected color while selected.
 */
open class BulletView(
    context: Context,
    @ColorInt defaultColor: Int,
    @ColorInt selectedColor: Int
) : View(context) {

    private val defaultPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = defaultColor
    }

    private val selectedPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = selectedColor
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val cX = width * 0.5f
        val cY = height * 0.5f
        // The radius is half the shorter side, so a 20×12 view gets centre (10, 6) and radius 6,
        // touching the top and bottom edges.
        val r = min(cX, cY)
        canvas.drawCircle(cX, cY, r, if (isSelected) selectedPaint else defaultPaint)
    }
}
