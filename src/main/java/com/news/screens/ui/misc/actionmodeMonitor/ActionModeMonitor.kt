package com.news.screens.ui.misc.actionmodeMonitor

import android.widget.TextView

/**
 * Makes texts selectable, keeping their links and the scrolling of their container working.
 */
interface ActionModeMonitor {
    fun applyToTextView(textView: TextView, isTextSelectable: Boolean)

    fun clear(textView: TextView)
}
