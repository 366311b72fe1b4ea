package com.sylavel.galdevia.video.screen;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.sylavel.galdevia.video.api.VideoPlayerViewListener;

/**
 * Keeps the progress bar of a {@link VideoPlayerView} shown while its player buffers, and shows
 * the retry layout when playback fails. The listener that set the video is told by
 * {@link PlayerEventForwarder}.
 */
final class PlaybackStatusViewUpdater implements Player.Listener {

    @NonNull
    private final VideoPlayerView videoPlayerView;

    PlaybackStatusViewUpdater(@Nullable VideoPlayerViewListener playerViewListener, @NonNull VideoPlayerView videoPlayerView) {
        this.videoPlayerView = videoPlayerView;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        videoPlayerView.getProgressBar().setVisibility(
                playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        videoPlayerView.getProgressBar().setVisibility(View.GONE);
        videoPlayerView.onDisplayPlaybackError(error);
    }
}
