/*
 * Turns ExoPlayer analytics callbacks into audio events on the shared event bus, so other code can
 * follow playback, loading and seeking without holding the player. Changes in play state, load
 * starts and seek starts each become an event. Player errors are only logged and never reach the
 * bus.
 */
package com.sylavel.galdevia.audio.api.exoPlayer

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.news.screens.events.EventBus
import com.sylavel.galdevia.audio.event.AudioLoadingEvent
import com.sylavel.galdevia.audio.event.AudioPlayingEvent
import com.sylavel.galdevia.audio.event.AudioSeekEvent
import timber.log.Timber

/**
 * Forwards ExoPlayer analytics callbacks to the [EventBus] as audio events.
 */
open class ExoAnalyticsListener(
    protected val eventBus: EventBus
) : AnalyticsListener {

    //Triggered when playback starts or stops
    override fun onIsPlayingChanged(
        eventTime: AnalyticsListener.EventTime,
        isPlaying: Boolean
    ) {
        eventBus.send(AudioPlayingEvent(isPlaying))
    }

    //Triggered when player starts preparing a file for playback
    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // ExoPlayer reports a load start for each load task, so one media item can produce several
        // loading events, each carrying the uri being fetched.
        eventBus.send(AudioLoadingEvent(loadEventInfo.uri))
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        Timber.w(error)
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
        // This callback does not receive the seek target, so the event carries the playback
        // position from the event time.
        eventBus.send(AudioSeekEvent(eventTime.eventPlaybackPositionMs))
    }
}
