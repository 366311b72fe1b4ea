// Stand-in for ExoPlayer 2 (core) in this build: what a player is asked to play (id, uri, mime type,
// metadata); a value holder.
package com.google.android.exoplayer2;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike ExoPlayer's MediaItem, which compares its fields in equals and hashCode, this stub keeps
 * Object's identity, so two items built from the same values are not equal.
 */
public final class MediaItem {
    @NonNull public final String mediaId;
    /** Null when the item was built without a uri. */
    @Nullable public final PlaybackProperties playbackProperties;
    @NonNull public final MediaMetadata mediaMetadata;

    private MediaItem(Builder builder) {
        mediaId = builder.mediaId != null ? builder.mediaId : "";
        playbackProperties = builder.uri == null ? null : new PlaybackProperties(builder.uri, builder.mimeType);
        mediaMetadata = builder.mediaMetadata != null ? builder.mediaMetadata : new MediaMetadata.Builder().build();
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(Uri.parse(uri)).build();
    }

    public static final class PlaybackProperties {
        @NonNull public final Uri uri;
        @Nullable public final String mimeType;

        PlaybackProperties(@NonNull Uri uri, @Nullable String mimeType) {
            this.uri = uri;
            this.mimeType = mimeType;
        }
    }

    public static final class Builder {
        @Nullable private String mediaId;
        @Nullable private Uri uri;
        @Nullable private String mimeType;
        @Nullable private MediaMetadata mediaMetadata;

        public Builder setMediaId(@NonNull String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(@Nullable Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(@Nullable String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setMediaMetadata(@NonNull MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(this);
        }
    }
}
