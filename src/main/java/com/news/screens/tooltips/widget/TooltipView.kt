/*
 * Builds a tooltip bubble with an arrow above and below it, then places it next to a focus
 * rectangle inside its parent. The init block injects dependencies, inflates the layout, applies
 * the text style and tint, and registers a one-shot pre-draw listener. Positioning waits until
 * that first pre-draw, when measured sizes are known. At that point the listener fixes the view's
 * width to the content width, then shifts the bubble and its arrow. The app context must implement
 * HasScreenKitComponent, and the parent must supply RelativeLayout.LayoutParams.
 */
package com.news.screens.tooltips.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.news.screens.R
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.tooltips.TooltipViewModel
import com.news.screens.util.extensions.getStatusBarHeightDimension
import com.news.screens.util.styles.TextStyleHelper
import javax.inject.Inject
import kotlin.math.max

class TooltipView(
    context: Context,
    val tooltip: TooltipViewModel.UIState.TooltipUI
) : LinearLayout(context), ViewTreeObserver.OnPreDrawListener {
    private var topArrow: ImageView? = null
    private var content: ViewGroup? = null
    private var text: TextView? = null
    private var bottomArrow: ImageView? = null

    /**
     * This holder is filled by the component in init, before setText reads textStyleHelper.
     */
    private val injected = Injected()

    private val textStyleHelper: TextStyleHelper
        get() = injected.textStyleHelper

    /**
     * Holds the measured content width; it stays 0 until onPreDraw runs.
     */
    private var mWidth = 0

    class Injected {
        @Inject
        lateinit var textStyleHelper: TextStyleHelper
    }

    /**
     * Injection has to happen before setText, because textStyleHelper is lateinit.
     */
    init {
        (context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(injected)

        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        LayoutInflater.from(context).inflate(R.layout.tooltip_view, this, true).also {
            topArrow = findViewById(R.id.top_arrow)
            content = findViewById(R.id.content)
            text = findViewById(R.id.text)
            bottomArrow = findViewById(R.id.bottom_arrow)
            // Sizes are still 0 at this point, so positioning is deferred until the first
            // pre-draw.
            viewTreeObserver.addOnPreDrawListener(this)
            setText()
            setColor()
        }
    }

    protected fun applyTooltipPosition() {
        // If the status bar height is unknown, it counts as 0.
        val statusBarHeight = resources.getStatusBarHeightDimension()?.toInt() ?: 0
        val displayMetrics = Resources.getSystem().displayMetrics

        // The parent's screen position is subtracted so that focusArea coordinates become
        // parent-relative.
        val boundaryLocation = IntArray(2)
        (parent as View).getLocationOnScreen(boundaryLocation)

        val rectWidth: Int = tooltip.focusArea.width()
        val rectHeight: Int = tooltip.focusArea.height()
        // Example: left=100, width=200, parent at x=0 gives centerX=200.
        val centerX: Int = tooltip.focusArea.left + rectWidth / 2 - boundaryLocation[0]

        // This puts the tooltip's bottom edge at the top of the focus area; it may be negative.
        val topY: Int = tooltip.focusArea.top + statusBarHeight - boundaryLocation[1] - height
        val bottomY: Int = tooltip.focusArea.top + statusBarHeight - boundaryLocation[1] + rectHeight
        val targetBottomY: Int = max(0, bottomY)

        // Example: centerX=1000 and mWidth=300 give leftX=850. On a screen 1080 wide, 850+300
        // exceeds 1080, so targetX becomes 780.
        val leftX: Int = max(0, centerX - mWidth / 2)
        // Keep the tooltip inside the right edge of the screen
        val targetX = if (leftX + mWidth > displayMetrics.widthPixels) (displayMetrics.widthPixels - mWidth).toFloat() else leftX.toFloat()
        x = targetX
        // This must run after x is set, because the arrow offset subtracts x.
        setPointerCenterX(centerX)

        val isShouldShowTopArrow: Boolean
        val statusBarAndHeader = statusBarHeight
        val bottomOffset = displayMetrics.heightPixels - statusBarAndHeader - tooltip.focusArea.bottom

        // The arrow goes on top, with the tooltip below the focus, when the space above the focus
        // is smaller. Example: height 2000, status 50, top 300, bottom 400 gives bottomOffset
        // 1550, so the arrow is on top.
        isShouldShowTopArrow = (tooltip.focusArea.top < bottomOffset)

        topArrow?.visibility = if (isShouldShowTopArrow) View.VISIBLE else View.GONE
        bottomArrow?.visibility = if (isShouldShowTopArrow) View.GONE else View.VISIBLE

        translationY = (if (isShouldShowTopArrow) targetBottomY else topY).toFloat()
        translationX = targetX
    }

    override fun onPreDraw(): Boolean {
        // Removing the listener makes positioning run only once.
        viewTreeObserver.removeOnPreDrawListener(this)
        mWidth = content!!.width

        (layoutParams as RelativeLayout.LayoutParams).also {
            it.width = mWidth

            // Reassigning the params makes the width change take effect in the next layout.
            layoutParams = it
        }
        applyTooltipPosition()
        // Returning true lets the current frame draw.
        return true
    }

    protected fun setColor() {
        // MULTIPLY tints the arrow images with the bubble color, so they match the content
        // background.
        topArrow?.setColorFilter(tooltip.backgroundColor, PorterDuff.Mode.MULTIPLY)
        bottomArrow?.setColorFilter(tooltip.backgroundColor, PorterDuff.Mode.MULTIPLY)

        content?.apply {
            // The background is wrapped before tinting so the tint applies to the bubble's
            // background drawable.
            val drawable = DrawableCompat.wrap(background).also {
                DrawableCompat.setTint(it, this@TooltipView.tooltip.backgroundColor)
            }

            background = drawable
        }
    }

    protected fun setPointerCenterX(pointerCenterX: Int) {
        val maxArrowWidth = max(topArrow!!.measuredWidth, bottomArrow!!.measuredWidth)
        // This centers the wider arrow on the focus, in the tooltip's own coordinates. Example:
        // center 200, arrow 40, x 50 gives 130.
        val targetPointerX = (pointerCenterX - maxArrowWidth / 2 - x.toInt()).toFloat()
        topArrow?.x = targetPointerX
        bottomArrow?.x = targetPointerX
    }

    protected fun setText() {
        text?.apply {
            setText(this@TooltipView.tooltip.text.text)
            textStyleHelper.applyToTextView(this, this@TooltipView.tooltip.text, 1f, this@TooltipView.tooltip.colorStyles)
        }
    }
}
