package com.news.screens.ui.tools

import android.content.Context
import com.news.screens.util.extensions.getActivity

/**
 * Whether this context belongs to an activity that is finishing or destroyed; Glide refuses to
 * start a load for such an activity. A context without an activity is never finishing.
 */
fun Context.isActivityFinishingOrDestroyed(): Boolean {
    val activity = getActivity() ?: return false
    return activity.isFinishing || activity.isDestroyed
}
