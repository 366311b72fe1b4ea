// Stand-in for ExoPlayer 2 (core) in this build: a source of media for a player, as the item it plays.
package com.google.android.exoplayer2.source;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    @NonNull
    MediaItem getMediaItem();
}
