// Stand-in for ExoPlayer 2 (core) in this build: the local player. Its state, listeners and position
// come from BasePlayer (no decoding); it adds the volume, the media source, the analytics listeners,
// which it calls as the state changes, and audio focus: with handleAudioFocus it holds the focus while
// playing and pauses when another app takes it for good. A track selector is accepted and unused (no
// tracks).
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer extends BasePlayer implements ExoPlayer {
    private final CopyOnWriteArrayList<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    @Nullable private AudioAttributes audioAttributes;
    private boolean handleAudioFocus;
    @Nullable private AudioFocusRequest focusRequest;
    private float volume = 1f;

    private SimpleExoPlayer(Builder builder) {
        super(builder.context);
        audioAttributes = builder.audioAttributes;
        handleAudioFocus = builder.handleAudioFocus;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    /**
     * Only the source's item is kept and the data source factory it was built with is dropped,
     * whereas ExoPlayer loads the media through that source.
     */
    public void setMediaSource(@NonNull MediaSource mediaSource) {
        setMediaItem(mediaSource.getMediaItem());
    }

    @Override
    public void addAnalyticsListener(@NonNull AnalyticsListener listener) {
        analyticsListeners.addIfAbsent(listener);
    }

    @Override
    public void setAudioAttributes(@NonNull AudioAttributes audioAttributes, boolean handleAudioFocus) {
        // Only stored here: focus is requested or abandoned at the next isPlaying change, while
        // ExoPlayer updates its audio focus handling at once.
        this.audioAttributes = audioAttributes;
        this.handleAudioFocus = handleAudioFocus;
    }

    @Override
    public void release() {
        super.release();
        analyticsListeners.clear();
    }

    @Override
    protected void onLoadStarted(MediaItem item) {
        if (item.playbackProperties == null) {
            return;
        }
        LoadEventInfo info = new LoadEventInfo(item.playbackProperties.uri);
        MediaLoadData data = new MediaLoadData(item.playbackProperties.mimeType);
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onLoadStarted(eventTime(), info, data);
        }
    }

    @Override
    protected void onIsPlayingChanged(boolean isPlaying) {
        updateAudioFocus(isPlaying);
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onIsPlayingChanged(eventTime(), isPlaying);
        }
    }

    @Override
    protected void onSeekStarted(long positionMs) {
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onSeekStarted(new AnalyticsListener.EventTime(positionMs));
        }
    }

    @Override
    protected void onError(PlaybackException error) {
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onPlayerError(eventTime(), error);
        }
    }

    private void updateAudioFocus(boolean isPlaying) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (isPlaying && handleAudioFocus && audioAttributes != null && focusRequest == null) {
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(new android.media.AudioAttributes.Builder()
                            .setUsage(audioAttributes.usage)
                            .setContentType(audioAttributes.contentType)
                            .build())
                    .setOnAudioFocusChangeListener(change -> {
                        // Only a permanent loss pauses here; ExoPlayer also pauses on a transient
                        // loss until focus returns and ducks the volume when asked.
                        if (change == AudioManager.AUDIOFOCUS_LOSS) {
                            pause();
                        }
                    }, handler)
                    .build();
            // The request's result is ignored, so playback goes on even when focus is denied;
            // ExoPlayer does not play then.
            audioManager.requestAudioFocus(focusRequest);
        } else if (!isPlaying && focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
            focusRequest = null;
        }
    }

    private AnalyticsListener.EventTime eventTime() {
        return new AnalyticsListener.EventTime(getCurrentPosition());
    }

    public static final class Builder {
        private final Context context;
        @Nullable private AudioAttributes audioAttributes;
        private boolean handleAudioFocus;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setTrackSelector(@NonNull MappingTrackSelector trackSelector) {
            return this;
        }

        public Builder setAudioAttributes(@NonNull AudioAttributes audioAttributes, boolean handleAudioFocus) {
            this.audioAttributes = audioAttributes;
            this.handleAudioFocus = handleAudioFocus;
            return this;
        }

        /** Kept for the callers; the stand-in loads nothing ahead of prepare() either way. */
        public Builder setUseLazyPreparation(boolean useLazyPreparation) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(this);
        }
    }
}
