// Stand-in for ExoPlayer 2 (core) in this build: what a load started on (its uri).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import androidx.annotation.NonNull;

public final class LoadEventInfo {
    @NonNull public final Uri uri;

    public LoadEventInfo(@NonNull Uri uri) {
        this.uri = uri;
    }
}
