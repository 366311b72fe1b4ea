/*
 * Keeps a TextView's text selection from swallowing taps. For selectable text it installs a
 * callback that records the selection mode and a touch listener that, while no selection is shown,
 * feeds touches to a gesture detector that forwards single taps as clicks. Non-selectable text has
 * both hooks removed.
 */
package com.news.screens.ui.misc.actionmodeMonitor

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat

@SuppressLint("ClickableViewAccessibility")
class ActionModeMonitorImpl : ActionModeMonitor {

    override fun applyToTextView(textView: TextView, isTextSelectable: Boolean) {
        if(isTextSelectable) {
            val actionModeCallbackMonitor = ActionModeCallbackMonitor()
            val gestureDetectorCompat =
                GestureDetectorCompat(textView.context, ActionModeMonitorGestureListener(textView))
            val actionModeMonitorTouchListener = ActionModeMonitorTouchListener(actionModeCallbackMonitor, gestureDetectorCompat)
            // Both hooks share one monitor instance, so the touch listener sees the mode that the
            // callback records.
            textView.customSelectionActionModeCallback = actionModeCallbackMonitor
            textView.setOnTouchListener(actionModeMonitorTouchListener)
        } else {
            clear(textView)
        }
        // Update the selectable state later on the view's message queue when it differs from the requested one
        if(isTextSelectable != textView.isTextSelectable) {
            textView.post {
                // Temporarily block the parent's descendant focusability while making the text selectable,
                // then restore its prior value.
                val parentViewGroup: ViewGroup? = (textView.parent as? ViewGroup)
                // When there is no ViewGroup parent, or when selection is being turned off, the
                // state is set directly.
                if (isTextSelectable && parentViewGroup != null) {
                    val descendantFocus = parentViewGroup.descendantFocusability
                    parentViewGroup.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    textView.setTextIsSelectable(isTextSelectable)
                    parentViewGroup.descendantFocusability = descendantFocus
                } else {
                    textView.setTextIsSelectable(isTextSelectable)
                }
            }
        }
    }

    /**
     * Leaves the selectable state unchanged; applyToTextView calls this for the non-selectable
     * case before its own state update.
     */
    override fun clear(textView: TextView) {
        textView.customSelectionActionModeCallback = null
        textView.setOnTouchListener(null)
    }
}
