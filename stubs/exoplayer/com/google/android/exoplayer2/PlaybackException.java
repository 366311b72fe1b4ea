// Stand-in for ExoPlayer 2 (core) in this build: the error a player reports to its listeners.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

public class PlaybackException extends Exception {
    public PlaybackException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}
