// Stand-in for the Brightcove Player SDK in this build: the display that plays through an ExoPlayer
// (the stand-in ExoPlayer of stubs/exoplayer).
package com.brightcove.player.display;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;

public final class ExoPlayerVideoDisplayComponent extends VideoDisplayComponent {
    private final ExoPlayer exoPlayer;

    public ExoPlayerVideoDisplayComponent(@NonNull ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    @NonNull
    public ExoPlayer getExoPlayer() {
        return exoPlayer;
    }
}
