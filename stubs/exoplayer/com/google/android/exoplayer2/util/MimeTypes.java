// Stand-in for ExoPlayer 2 (core) in this build: the mime type constant the app sets.
package com.google.android.exoplayer2.util;

public final class MimeTypes {
    public static final String VIDEO_UNKNOWN = "video/x-unknown";

    private MimeTypes() {
    }
}
