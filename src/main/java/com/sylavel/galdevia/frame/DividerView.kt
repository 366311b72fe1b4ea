package com.sylavel.galdevia.frame

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * A divider line drawn with [paint] along the long side of the view, through its middle.
 */
@SuppressLint("ViewConstructor")
open class DividerView(context: Context, protected val paint: Paint) : View(context) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width >= height) {
            val y = height / 2f
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        } else {
            val x = width / 2f
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
    }
}
