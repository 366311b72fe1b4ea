// Stand-in for ExoPlayer 2 (core) in this build: a media source for a plain media file; it holds the
// item and the data source factory, and reads nothing itself.
package com.google.android.exoplayer2.source;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ProgressiveMediaSource implements MediaSource {
    private final MediaItem mediaItem;

    private ProgressiveMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @NonNull
    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public static final class Factory {
        public final DataSource.Factory dataSourceFactory;

        public Factory(@NonNull DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(@NonNull MediaItem mediaItem) {
            return new ProgressiveMediaSource(mediaItem);
        }
    }
}
