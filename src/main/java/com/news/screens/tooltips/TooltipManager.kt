package com.news.screens.tooltips

import android.view.View
import androidx.fragment.app.FragmentManager

/**
 * Shows the tooltips of the App document over views.
 */
interface TooltipManager {
    /** Shows the tooltip [tooltipId] over [view]; nothing happens when the app has no such tooltip. */
    suspend fun show(fragmentManager: FragmentManager, tooltipId: String, view: View)
}
