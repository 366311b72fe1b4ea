// Stand-in for the Play services Cast framework in this build: the media options of CastOptions (a
// value holder).
package com.google.android.gms.cast.framework.media;

public final class CastMediaOptions {
    public final boolean mediaSessionEnabled;

    private CastMediaOptions(boolean mediaSessionEnabled) {
        this.mediaSessionEnabled = mediaSessionEnabled;
    }

    public static final class Builder {
        private boolean mediaSessionEnabled = true;

        public Builder setMediaSessionEnabled(boolean mediaSessionEnabled) {
            this.mediaSessionEnabled = mediaSessionEnabled;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(mediaSessionEnabled);
        }
    }
}
