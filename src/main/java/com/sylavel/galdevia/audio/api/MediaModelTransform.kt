package com.sylavel.galdevia.audio.api

import android.net.Uri
import android.support.v4.media.MediaDescriptionCompat
import com.google.android.exoplayer2.MediaItem
import com.sylavel.galdevia.data.api.model.Media

/**
 * Converts between the frame's media model, the media-session description and the player's item.
 */
interface MediaModelTransform {
    fun toMediaDescription(uri: Uri, id: String, title: String?): MediaDescriptionCompat
    fun toMediaDescription(mediaItem: MediaItem): MediaDescriptionCompat
    fun toMediaDescription(media: Media): MediaDescriptionCompat
    fun toMediaItem(description: MediaDescriptionCompat): MediaItem
}
