/*
 * Player listener that relays first-frame, video-size, end-of-playback and error events to an
 * optional VideoPlayerViewListener. It does nothing when no listener was given.
 */
package com.sylavel.galdevia.video.screen;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.sylavel.galdevia.video.api.VideoPlayerViewListener;

/**
 * Passes what the player of a {@link VideoPlayerView} does on to the listener that set its video.
 */
final class PlayerEventForwarder implements Player.Listener {

    @Nullable
    private final VideoPlayerViewListener playerViewListener;

    @NonNull
    private final VideoPlayerView videoPlayerView;

    PlayerEventForwarder(@Nullable VideoPlayerViewListener playerViewListener, @NonNull VideoPlayerView videoPlayerView) {
        this.playerViewListener = playerViewListener;
        this.videoPlayerView = videoPlayerView;
    }

    @Override
    public void onRenderedFirstFrame() {
        if (playerViewListener != null) playerViewListener.onRenderedFirstFrame();
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (playerViewListener != null) {
            playerViewListener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Only the change to STATE_ENDED is forwarded; idle, buffering and ready states are
        // ignored here.
        if (playbackState == Player.STATE_ENDED && playerViewListener != null) playerViewListener.onEnded();
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // Errors go to the listener only; PlaybackStatusViewUpdater handles the progress bar and
        // the retry layout.
        if (playerViewListener != null) playerViewListener.onError(error);
    }
}
