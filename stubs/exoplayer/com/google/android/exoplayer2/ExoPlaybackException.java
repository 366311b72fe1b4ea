// Stand-in for ExoPlayer 2 (core) in this build: a playback error with its kind; the stand-in player
// raises TYPE_SOURCE when the media it is given cannot be opened.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

public final class ExoPlaybackException extends PlaybackException {
    /** The media source could not be read. */
    public static final int TYPE_SOURCE = 0;

    public final int type;

    public ExoPlaybackException(int type, @Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
        this.type = type;
    }
}
