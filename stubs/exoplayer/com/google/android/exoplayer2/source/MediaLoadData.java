// Stand-in for ExoPlayer 2 (core) in this build: the data a load is for, as the mime type of its item.
package com.google.android.exoplayer2.source;

import androidx.annotation.Nullable;

public final class MediaLoadData {
    @Nullable public final String mimeType;

    public MediaLoadData(@Nullable String mimeType) {
        this.mimeType = mimeType;
    }
}
