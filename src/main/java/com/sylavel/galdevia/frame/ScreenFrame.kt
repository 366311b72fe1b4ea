package com.sylavel.galdevia.frame

import com.news.screens.events.EventBus
import javax.inject.Inject

/**
 * The frame that embeds a screen, as far as the component injects it: the event bus of its view
 * holder.
 */
abstract class ScreenFrame {
    open class ViewHolder {
        @Inject
        lateinit var eventBus: EventBus
    }
}
