// Stand-in for ExoPlayer 2 (core) in this build: turns a playback error into the message a PlayerView
// shows (the Integer is an error code the provider picks).
package com.google.android.exoplayer2.util;

import android.util.Pair;

import androidx.annotation.NonNull;

public interface ErrorMessageProvider<T extends Throwable> {
    @NonNull
    Pair<Integer, String> getErrorMessage(@NonNull T throwable);
}
