/*
 * Shows a full-screen dialog that shades everything except a rectangular focus area and routes
 * touches by where they land. The focus area and overlay colour live in the fragment arguments, so
 * they must be set before the dialog is created and they survive re-creation of the fragment.
 * onCreateDialog builds one full-screen view whose background is a MaskedColorDrawable that paints
 * the colour and then clears the focus rectangle, and attaches the listener that forwards inside
 * touches and dismisses on outside ones.
 */
package com.news.screens.ui.misc

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment

class FocusOverlayFragment : DialogFragment() {

    companion object {

        private const val ARGUMENT_OVERLAY_COLOR = "overlayColor"
        private const val ARGUMENT_FOCUS_AREA = "focusArea"
        private val DEFAULT_OVERLAY_COLOR = Color.argb(127, 0, 0, 0)
    }

    var focusTouchListener: (event: MotionEvent) -> Boolean = { false }

    /**
     * With no stored rectangle this returns an empty Rect, which contains no point, so every touch
     * then dismisses the overlay.
     */
    var focusArea: Rect
        get() = (arguments?.get(ARGUMENT_FOCUS_AREA) as? Rect) ?: Rect()
        set(value) = with(arguments ?: Bundle()) {
            putParcelable(ARGUMENT_FOCUS_AREA, value)
            arguments = this
        }

    // Touches inside the focus area go to focusTouchListener, touches outside close the overlay
    @SuppressLint("ClickableViewAccessibility")
    private val targetViewTouchListener = View.OnTouchListener { _, event ->
        if (focusArea.contains(event.x.toInt(), event.y.toInt())) {
            // Coordinates are shifted so the listener sees them relative to the focus area's
            // top-left: for an area at (100, 200), a touch at (130, 260) arrives as (30, 60).
            event.offsetLocation(-focusArea.left.toFloat(), -focusArea.top.toFloat())
            focusTouchListener(event)
        } else {
            // Allowing state loss keeps the dismissal from throwing if the fragment state was
            // already saved.
            dismissAllowingStateLoss()
            true
        }
    }

    var overlayColor: Int
        get() = arguments?.getInt(ARGUMENT_OVERLAY_COLOR)?.takeIf { it != 0 } ?: DEFAULT_OVERLAY_COLOR
        set(value) = with(arguments ?: Bundle()) {
            putInt(ARGUMENT_OVERLAY_COLOR, value)
            arguments = this
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val context = dialog.context

        val targetView = View(context)
        targetView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        val maskRect = RectF(focusArea)
        val background = MaskedColorDrawable(
                overlayColor, maskRect)
        targetView.background = background
        targetView.setOnTouchListener(targetViewTouchListener)

        dialog.setContentView(targetView)

        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            // A transparent window background and zero dim leave the drawable as the only shading.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
        }

        return dialog
    }

    class MaskedColorDrawable(
            @ColorInt private var color: Int,
            private val maskRect: RectF?) : Drawable() {

        private val maskPaint = Paint().apply {
            // DST_OUT removes destination pixels wherever the mask is drawn, cutting a clear hole
            // in the fill.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }

        override fun getOpacity() = 0

        override fun setAlpha(alpha: Int) {
            color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        override fun draw(canvas: Canvas) {
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color))
            maskRect?.let {
                canvas.drawRect(it.left, it.top, it.right, it.bottom, maskPaint)
            }
        }

        override fun getAlpha() = Color.alpha(color)
    }
}
