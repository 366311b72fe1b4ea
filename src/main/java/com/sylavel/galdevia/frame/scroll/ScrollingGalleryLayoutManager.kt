package com.sylavel.galdevia.frame.scroll

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal linearlayout manager which allows for some peek margins on each side, if enabled.
 *
 * You can also specify positions by adapter item index which should not show the peek margin when
 * the property is active.
 *
 * It works by measuring each child against the desired child width rather than the full width.
 */
open class ScrollingGalleryLayoutManager : LinearLayoutManager {


    /**
     * A ratio at which the desired child width can be reduced, allowing peeking neighbours
     * at each end of the scroller. A value of 1.f disables peeking functionality.
     */
    var peekRatio: Float = 1.0f

    /**
     * This is set of adapter index positions for which we should not perform any child width
     * reductions.
     */
    var peekDisablePositions: List<Int> = listOf()

    /**
     * If set to true then children are measured with a WRAP_CONTENT height
     * rather than the default MATCH_PARENT
     */
    var intrinsicHeightMode = false

    /**
     * Get the desired width for a child: the layout width, multiplied by the peekRatio
     * when peeking is active and the child index is not excluded from housing peek margins.
     */
    protected open fun getDesiredChildWidth(child: View): Int {
        // Ratios of 1 or more always give the full width; a child is never made wider than the
        // layout.
        return if (peekRatio < 1.0f && isPeekEnabledForChild(child)) {
            ((width * peekRatio) + 0.5).toInt()
        } else {
            width
        }
    }

    /**
     * Defaults to true unless the adapter child index is a member of
     * the peek disable configuration property.
     */
    protected open fun isPeekEnabledForChild(child: View): Boolean {
        // Matches on the child's adapter position, not its index among the attached children.
        return !peekDisablePositions.contains(getPosition(child))
    }

    /**
     * Measures the child against the desired child width instead of the full width.
     */
    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val lp = child.layoutParams as RecyclerView.LayoutParams

        // widthUsed and the item decorations' insets are added to the margins, so these insets
        // shrink the space left for the child.
        val decorInsets = Rect().also { calculateItemDecorationsForChild(child, it) }
        val horizontalInsets = lp.leftMargin + lp.rightMargin + widthUsed + decorInsets.left + decorInsets.right
        val verticalInsets = lp.topMargin + lp.bottomMargin + heightUsed + decorInsets.top + decorInsets.bottom

        val desiredWidth = getDesiredChildWidth(child)

        // The desired width acts as an exact parent size. A MATCH_PARENT child gets that width
        // minus padding and insets.
        val widthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(
            desiredWidth,
            View.MeasureSpec.EXACTLY,
            paddingLeft + paddingRight + horizontalInsets,
            lp.width,
            canScrollHorizontally()
        )
        // The child's own height is ignored; intrinsicHeightMode alone decides between
        // WRAP_CONTENT and MATCH_PARENT.
        val heightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(
            height, heightMode,
            paddingTop + paddingBottom + verticalInsets,
            if (intrinsicHeightMode) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
            canScrollVertically()
        )

        /*
         * Also we must replicate the base impl of LayoutManager conditional
         * measurement update.
         */
        if(shouldMeasureChild(child, widthSpec, heightSpec, lp)) {
            // Skipping the measure when the cached size still fits keeps layout passes cheap.
            child.measure(widthSpec, heightSpec)
        }
    }

    /**
     * Whether the child has to be measured again for the given specs.
     */
    private fun shouldMeasureChild(
        child: View, widthSpec: Int, heightSpec: Int, lp: RecyclerView.LayoutParams
    ) = child.isLayoutRequested || !isMeasurementCacheEnabled
            || !isMeasurementUpToDate(child.width, widthSpec, lp.width)
            || !isMeasurementUpToDate(child.height, heightSpec, lp.height)

    /**
     * Whether the current child size still satisfies the given measure spec.
     */
    private fun isMeasurementUpToDate(childSize: Int, spec: Int, dimension: Int): Boolean {
        // A fixed positive dimension must match the current size exactly, whatever the spec
        // allows.
        if (dimension > 0 && childSize != dimension) {
            return false
        }
        val specMode = View.MeasureSpec.getMode(spec)
        val specSize = View.MeasureSpec.getSize(spec)
        return when (specMode) {
            // EXACTLY needs an equal size; AT_MOST accepts any size up to the limit.
            View.MeasureSpec.EXACTLY -> specSize == childSize
            View.MeasureSpec.AT_MOST -> specSize >= childSize
            View.MeasureSpec.UNSPECIFIED -> true
            else -> false
        }
    }

    /**
     * Orientation is always horizontal and never reversed.
     */
    constructor(context: Context) : super(context, RecyclerView.HORIZONTAL, false)

    @Deprecated(
        "Use constructor with context parameter, orientation and reverseLayout parameters will be ignored",
        ReplaceWith("ScrollingGalleryLayoutManager(context)")
    )
    constructor(
        context: Context, orientation: Int, reverseLayout: Boolean
    ) : this(context)

    /**
     * Orientation and reverse layout come from the XML attributes here, so they are not forced to
     * horizontal.
     */
    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}
