// Stand-in for ExoPlayer 2 (core) in this build: the player interface the app drives and listens to.
// BasePlayer implements it; no media is decoded.
package com.google.android.exoplayer2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;

    /** Player events; every method has an empty default, so a listener overrides what it needs. */
    interface EventListener {
        /** Called whenever playWhenReady or the playback state changes. */
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(@NonNull PlaybackException error) {
        }
    }

    /** EventListener plus the video events; a player that renders no frames never sends those. */
    interface Listener extends EventListener {
        default void onRenderedFirstFrame() {
        }

        default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        }
    }

    void addListener(@NonNull EventListener listener);

    void removeListener(@NonNull EventListener listener);

    void setMediaItem(@NonNull MediaItem mediaItem);

    void setMediaItem(@NonNull MediaItem mediaItem, long startPositionMs);

    void addMediaItem(@NonNull MediaItem mediaItem);

    void clearMediaItems();

    @Nullable
    MediaItem getCurrentMediaItem();

    void prepare();

    void play();

    void pause();

    void stop();

    void release();

    void seekTo(long positionMs);

    int getPlaybackState();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    boolean isPlaying();

    long getCurrentPosition();

    /** C.TIME_UNSET while the duration is not known. */
    long getDuration();

    int getRepeatMode();

    void setRepeatMode(int repeatMode);
}
