/*
 * Classifies each ViewPager page change as a swipe, a tap or unknown from the scroll states seen
 * since the last idle, then passes the position and that type to an optional listener. The queue
 * is cleared on idle and after each selection, so each result covers only the current gesture.
 */
package com.news.screens.ui.theater

import androidx.viewpager.widget.ViewPager
import java.util.LinkedList
import java.util.Queue

/**
 *  Triggered Event Listener that tracks the way a ViewPager navigated.
 */
class TriggerEventTypeListener : ViewPager.SimpleOnPageChangeListener() {

    var lastTriggerEventType: TriggerEventType = TriggerEventType.UNKNOWN
        private set

    private var pageSelectedListener: PageSelectedListener? = null

    private val scrollEvents: Queue<Int> = LinkedList<Int>()

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        when (state) {
            ViewPager.SCROLL_STATE_IDLE -> {
                scrollEvents.clear()
            }

            else -> {
                scrollEvents.add(state)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Classifies before clearing, since clearing first would always yield UNKNOWN.
        lastTriggerEventType = getTriggerActionFromScrollEvents()

        scrollEvents.clear()

        pageSelectedListener?.onPageSelected(position, lastTriggerEventType)
    }

    private fun getTriggerActionFromScrollEvents(): TriggerEventType {
        return if (scrollEvents.isNotEmpty()) {
            // For example, [DRAGGING, SETTLING] gives SWIPE and [SETTLING] alone gives TAP, while
            // an empty queue gives UNKNOWN.
            if (scrollEvents.contains(ViewPager.SCROLL_STATE_DRAGGING)) TriggerEventType.SWIPE else TriggerEventType.TAP
        } else {
            TriggerEventType.UNKNOWN
        }
    }

    fun setPageSelectedListener(pageSelectedListener: PageSelectedListener?) {
        this.pageSelectedListener = pageSelectedListener
    }

    interface PageSelectedListener {
        fun onPageSelected(position: Int, triggerEventType: TriggerEventType?)
    }

    enum class TriggerEventType {
        SWIPE,
        TAP,
        UNKNOWN
    }
}
