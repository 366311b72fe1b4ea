// Stand-in for ExoPlayer 2 (core) in this build: the analytics events SimpleExoPlayer reports to the
// listeners added with addAnalyticsListener; every method has an empty default.
package com.google.android.exoplayer2.analytics;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

public interface AnalyticsListener {

    /** When an event happened, as the playback position at that moment. */
    final class EventTime {
        public final long eventPlaybackPositionMs;

        public EventTime(long eventPlaybackPositionMs) {
            this.eventPlaybackPositionMs = eventPlaybackPositionMs;
        }
    }

    default void onIsPlayingChanged(@NonNull EventTime eventTime, boolean isPlaying) {
    }

    default void onLoadStarted(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo, @NonNull MediaLoadData mediaLoadData) {
    }

    default void onPlayerError(@NonNull EventTime eventTime, @NonNull PlaybackException error) {
    }

    default void onSeekStarted(@NonNull EventTime eventTime) {
    }
}
