package com.news.screens.tooltips

import android.graphics.Rect
import androidx.core.os.bundleOf
import com.news.screens.models.base.Tooltip

/**
 * Gives the tooltip fragment the tooltip to show and the area of the window it points at.
 */
fun <F : TooltipFragment> withArguments(fragment: F, focusArea: Rect, tooltip: Tooltip): F = fragment.apply {
    arguments = bundleOf(
        TooltipFragment.ARGUMENT_FOCUS_AREA to focusArea,
        TooltipFragment.ARGUMENT_TOOLTIP to tooltip
    )
}
