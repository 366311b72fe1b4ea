package com.news.screens.ui.video

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource

/**
 * Builds the media source that a video player plays a video uri from.
 */
object ExoPlayerMediaSourceCreator {

    /**
     * A progressive source that reads [uri] through [dataSourceFactory]. [mimeType] names the
     * format when the uri does not tell it; [mediaId] names the item (the uri when null).
     */
    @JvmStatic
    fun buildMediaSource(
        dataSourceFactory: DataSource.Factory,
        uri: Uri,
        mimeType: String?,
        mediaId: String?
    ): MediaSource {
        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .setMimeType(mimeType)
            .setMediaId(mediaId ?: uri.toString())
            .build()
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }
}
