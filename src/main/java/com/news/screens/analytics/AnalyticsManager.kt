package com.news.screens.analytics

import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.events.FrameEvent
import com.news.screens.events.ScreenLoaded
import timber.log.Timber

/**
 * Reports what happens in the app: it listens to the event bus and hands the screens shown and the
 * actions on frames to the analytics. This default only logs them; apps override the send methods.
 */
open class AnalyticsManager(protected val eventBus: EventBus) {
    init {
        eventBus.observable().subscribe({ onEvent(it) }, { Timber.e(it, "Analytics event stream failed") })
    }

    protected open fun onEvent(event: Event) {
        when (event) {
            is ScreenLoaded -> sendScreenLoadedToAnalytics(event)
            is FrameEvent -> sendFrameEventToAnalytics(event)
        }
    }

    protected open fun sendScreenLoadedToAnalytics(screenLoaded: ScreenLoaded) {
        Timber.d("Screen loaded: %s", screenLoaded.screenName)
    }

    protected open fun sendFrameEventToAnalytics(frameEvent: FrameEvent) {
        Timber.d("Frame event: %s %s %s", frameEvent.category, frameEvent.action, frameEvent.label)
    }
}
