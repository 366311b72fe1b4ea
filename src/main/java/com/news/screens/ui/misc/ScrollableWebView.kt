/*
 * A WebView that takes touch handling away from its ancestors once its content overscrolls.
 * attemptClaimDrag sets requestDisallowInterceptTouchEvent on each ViewGroup up the parent chain.
 * Each new touch first clears the flag so parents may intercept again, and an overscroll sets it.
 */
package com.news.screens.ui.misc

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView

open class ScrollableWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : WebView(context, attrs, defStyleAttr) {

    /**
     * Requests start at the direct parent and go up through each ancestor that is a ViewGroup.
     */
    protected open fun attemptClaimDrag(claim: Boolean) {
        var p: ViewParent = this.parent
        while (p is ViewGroup) {
            p.requestDisallowInterceptTouchEvent(claim)
            p = p.getParent()
        }
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        attemptClaimDrag(true)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN)
            // The reset happens before super handles the event, so it covers the whole new
            // gesture.
            attemptClaimDrag(false)
        return super.onTouchEvent(event)
    }
}
