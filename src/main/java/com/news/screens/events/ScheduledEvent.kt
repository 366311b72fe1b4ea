package com.news.screens.events

/**
 * An event that the [EventScheduler] sends later. Events with the same [id] replace each other.
 */
open class ScheduledEvent(val id: Int) : Event()
