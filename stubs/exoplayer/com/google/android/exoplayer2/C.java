// Stand-in for ExoPlayer 2 (core) in this build: the constants the app reads; the audio values are the
// platform's android.media.AudioAttributes ones.
package com.google.android.exoplayer2;

public final class C {
    /** A time or position that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public static final int USAGE_MEDIA = android.media.AudioAttributes.USAGE_MEDIA;
    public static final int CONTENT_TYPE_MOVIE = android.media.AudioAttributes.CONTENT_TYPE_MOVIE;
    public static final int CONTENT_TYPE_MUSIC = android.media.AudioAttributes.CONTENT_TYPE_MUSIC;

    private C() {
    }
}
