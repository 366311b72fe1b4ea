/*
 * Turns a confirmed single tap into a click on the nearest view that has a click listener,
 * searching from the given view upward.
 */
package com.news.screens.ui.misc.actionmodeMonitor

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.news.screens.ui.container.Container

class ActionModeMonitorGestureListener (val view: View) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        var v: View = view
        while (true) {
            if (v.hasOnClickListeners()) {
                v.performClick()
                return true
            }
            // The search stops without consuming the tap at the root or at a Container ancestor,
            // and the Container itself is never clicked.
            v = (v.parent as? View ?: return super.onSingleTapConfirmed(e))
            if (v is Container)
                return super.onSingleTapConfirmed(e)
        }
    }
}
