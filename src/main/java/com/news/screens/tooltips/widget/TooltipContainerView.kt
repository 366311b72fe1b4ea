/*
 * Shows one tooltip inside this container and lets the container act as the tap target for
 * dismissing it. Each call to showTooltip adds a new TooltipView child and sets the click listener
 * again.
 */
package com.news.screens.tooltips.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.news.screens.tooltips.TooltipViewModel

class TooltipContainerView : RelativeLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun showTooltip(tooltip: TooltipViewModel.UIState.TooltipUI, underlay: TooltipViewModel.UIState.UnderlayUI?,
                    onUnderlayClickListener: () -> Unit) {
        TooltipView(context, tooltip).also { addView(it) }
        // Without an underlay, the container's current background is left unchanged.
        underlay?.apply { background = TooltipUnderlayDrawable(underlay) }
        // The listener is attached to the container itself, so taps on the area around the tooltip
        // reach the callback.
        setOnClickListener { onUnderlayClickListener.invoke() }
    }
}
