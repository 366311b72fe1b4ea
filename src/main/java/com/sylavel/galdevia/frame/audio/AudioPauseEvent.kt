package com.sylavel.galdevia.frame.audio

import com.news.screens.events.ScheduledEvent

/**
 * Id under which AudioPauseEvent is scheduled as a ScheduledEvent.
 */
const val EVENT_ID_AUDIO_PAUSE = 11

/** Event class used to notify that audio has paused. */
object AudioPauseEvent : ScheduledEvent(EVENT_ID_AUDIO_PAUSE)
