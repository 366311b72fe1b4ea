// Stand-in for ExoPlayer 2 (core) in this build: the descriptive data of a media item (a value holder).
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * ExoPlayer's MediaMetadata overrides equals and hashCode to compare its fields; this stub keeps
 * Object's identity, so metadata built alike compares unequal.
 */
public final class MediaMetadata {
    @Nullable public final CharSequence title;
    @Nullable public final CharSequence subtitle;
    @Nullable public final CharSequence description;
    @Nullable public final Bundle extras;
    @Nullable public final Uri artworkUri;

    private MediaMetadata(Builder builder) {
        title = builder.title;
        subtitle = builder.subtitle;
        description = builder.description;
        extras = builder.extras;
        artworkUri = builder.artworkUri;
    }

    public static final class Builder {
        @Nullable private CharSequence title;
        @Nullable private CharSequence subtitle;
        @Nullable private CharSequence description;
        @Nullable private Bundle extras;
        @Nullable private Uri artworkUri;

        public Builder setTitle(@Nullable CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(@Nullable CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setDescription(@Nullable CharSequence description) {
            this.description = description;
            return this;
        }

        public Builder setExtras(@Nullable Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setArtworkUri(@Nullable Uri artworkUri) {
            this.artworkUri = artworkUri;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}
