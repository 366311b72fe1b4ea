package com.news.screens.ui.misc

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewAnimator

/**
 * A ViewAnimator whose shown child is chosen by its view id.
 */
open class BetterViewAnimator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewAnimator(context, attrs) {

    /** The id of the child shown; setting an id no child has changes nothing. */
    var displayedChildId: Int
        get() = getChildAt(displayedChild)?.id ?: NO_ID
        set(id) {
            if (displayedChildId == id) return
            for (i in 0 until childCount) {
                if (getChildAt(i).id == id) {
                    displayedChild = i
                    return
                }
            }
        }
}
