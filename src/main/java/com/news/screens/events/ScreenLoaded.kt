package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * A screen was shown. [triggerEventType] tells how it was reached: 0 for a tap, 1 for a swipe, -1
 * when unknown.
 */
open class ScreenLoaded(
    @JvmField val screenName: String,
    @JvmField val containerInfo: ContainerInfo?,
    @JvmField val triggerEventType: Int
) : Event()
