/*
 * Steps a RecyclerView through positions on a timer. Attaching swallows every touch and starts the
 * loop. Each run smooth-scrolls to the next position and reposts itself after millis. Detaching
 * sets the cancelled flag, removes pending posts and restores touch handling. It relies on a prior
 * attach, since recyclerView is lateinit.
 */
package com.sylavel.galdevia.frame.scroll

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

internal open class AutoScroller(
    private val itemCount: Int,
    private val millis: Long
) : Runnable {
    private var count: Int = 0
    private lateinit var recyclerView: RecyclerView
    private var cancelled = true

    @SuppressLint("ClickableViewAccessibility")
    open fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.cancelled = false
        this.recyclerView = recyclerView
        // Consume every touch so the user cannot scroll while auto scrolling is attached
        recyclerView.setOnTouchListener { _, _ -> true }
        run()
    }

    @SuppressLint("ClickableViewAccessibility")
    open fun detachFromRecyclerView() {
        cancelled = true
        recyclerView.removeCallbacks(this)
        recyclerView.setOnTouchListener(null)
    }

    override fun run() {
        if (cancelled) return

        // count keeps growing and the modulo wraps it: with itemCount 3 the targets are 0, 1, 2,
        // 0, 1, …
        recyclerView.smoothScrollToPosition((count++) % itemCount)
        recyclerView.postDelayed(this, millis)
    }
}
