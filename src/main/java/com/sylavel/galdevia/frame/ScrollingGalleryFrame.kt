package com.sylavel.galdevia.frame

import com.news.screens.events.EventBus
import javax.inject.Inject

/**
 * The scrolling gallery frame, as far as the component injects it: the event bus.
 */
abstract class ScrollingGalleryFrame {
    class ScrollingGalleryFrameInjected {
        @Inject
        lateinit var eventBus: EventBus
    }

    open class ViewHolder
}
