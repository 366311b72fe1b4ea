package com.sylavel.galdevia.events

import com.news.screens.events.Event

/**
 * Asks the share-quote frames on screen to share their quote as an image.
 */
open class ShareQuoteEvent : Event()
