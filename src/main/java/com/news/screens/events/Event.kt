package com.news.screens.events

import java.io.Serializable

/**
 * Something that happened in the app, sent on the [EventBus].
 */
open class Event : Serializable
