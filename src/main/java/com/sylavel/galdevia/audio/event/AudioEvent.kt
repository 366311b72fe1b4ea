package com.sylavel.galdevia.audio.event

import com.news.screens.events.Event

/**
 * Base of the audio player's events on the [com.news.screens.events.EventBus].
 */
abstract class AudioEvent : Event()
