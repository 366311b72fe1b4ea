/*
 * Contract for scheduling a ScheduledEvent after a delay and cancelling it again.
 */
package com.news.screens.events

interface EventScheduler {
    fun scheduleEvent(event: ScheduledEvent, delay: Long)
    fun cancelEvent(event: ScheduledEvent)
}
