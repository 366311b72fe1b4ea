package com.news.screens.util.extensions

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** The current orientation of the device, one of the Configuration.ORIENTATION_ values. */
fun Context.getOrientation(): Int = resources.configuration.orientation

/** Where the view is in its window. */
val View.windowArea: Rect
    get() {
        val location = IntArray(2)
        getLocationInWindow(location)
        return Rect(location[0], location[1], location[0] + width, location[1] + height)
    }

private val sharedViewPools = WeakHashMap<Any, WeakReference<RecyclerView.RecycledViewPool>>()

/**
 * The view pool that the lists of one activity share, so that the pages of a theater reuse each
 * other's frame views. Null when the view is not in an activity. The pool lives while a list holds it,
 * as its views hold the activity.
 */
fun View.getSharedViewPool(): RecyclerView.RecycledViewPool? {
    val activity = context.getActivity() ?: return null
    return synchronized(sharedViewPools) {
        sharedViewPools[activity]?.get()
            ?: RecyclerView.RecycledViewPool().also { sharedViewPools[activity] = WeakReference(it) }
    }
}
