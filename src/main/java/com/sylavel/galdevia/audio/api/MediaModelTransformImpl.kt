/*
 * Converts between the framework's MediaDescriptionCompat and ExoPlayer's MediaItem. It also
 * builds descriptions from a raw URI with an ID and title, or from the app's Media model. Each
 * conversion copies only the fields it sets. A description turned into an item and back keeps its
 * URI, ID, title, description, extras and artwork, but the subtitle is lost because toMediaItem
 * does not copy it.
 */
package com.sylavel.galdevia.audio.api

import android.net.Uri
import android.support.v4.media.MediaDescriptionCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.sylavel.galdevia.data.api.model.Media

open class MediaModelTransformImpl: MediaModelTransform {

    override fun toMediaDescription(uri: Uri, id: String, title: String?): MediaDescriptionCompat {
        return MediaDescriptionCompat.Builder()
            .setMediaUri(uri)
            .setMediaId(id)
            .setTitle(title)
            .build()
    }

    override fun toMediaDescription(mediaItem: MediaItem): MediaDescriptionCompat {
        return MediaDescriptionCompat.Builder().apply {
            // playbackProperties is null for an item built without a URI, which leaves the
            // description's media URI null.
            setMediaUri(mediaItem.playbackProperties?.uri)
            setMediaId(mediaItem.mediaId)
            setTitle(mediaItem.mediaMetadata.title)
            setSubtitle(mediaItem.mediaMetadata.subtitle)
            setDescription(mediaItem.mediaMetadata.description)
            setExtras(mediaItem.mediaMetadata.extras)
            setIconUri(mediaItem.mediaMetadata.artworkUri)
        }
            .build()
    }

    override fun toMediaDescription(media: Media): MediaDescriptionCompat {
        return MediaDescriptionCompat.Builder()
            .setMediaUri(Uri.parse(media.contentUrl))
            .setMediaId(media.contentUrl)
            .setTitle(media.title.text)
            .setDescription(media.description?.text)
            .setIconUri(media.thumbnail?.url?.let(Uri::parse))
            .build()
    }

    override fun toMediaItem(description: MediaDescriptionCompat): MediaItem {
        val builder = MediaItem.Builder()
            .setUri(description.mediaUri)

        // When the description has no ID, the builder keeps its default media ID.
        description.mediaId?.let {
            builder.setMediaId(it)
        }
        
        builder.setMediaMetadata(MediaMetadata.Builder()
            .setTitle(description.title)
            .setDescription(description.description)
            .setExtras(description.extras)
            .setArtworkUri(description.iconUri)
            .build())

        // Every item gets the same fixed audio MIME type, whatever its URI.
        builder.setMimeType("audio/x-unknown")

        return builder.build()
    }
}
