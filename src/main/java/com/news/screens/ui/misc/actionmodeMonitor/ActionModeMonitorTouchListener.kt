/*
 * Feeds touches to a gesture detector only while no selection mode is recorded, so taps during
 * selection are not turned into clicks.
 */
package com.news.screens.ui.misc.actionmodeMonitor

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

class ActionModeMonitorTouchListener(private val actionModeCallbackMonitor: ActionModeCallbackMonitor,
private val gestureDetector: GestureDetectorCompat) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (actionModeCallbackMonitor.actionMode == null) {
            gestureDetector.onTouchEvent(event)
        }
        // Returning false lets the view still handle every touch.
        return false
    }
}
