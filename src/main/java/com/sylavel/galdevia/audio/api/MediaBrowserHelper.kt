package com.sylavel.galdevia.audio.api

import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat

/**
 * Connects a client to the audio service through a [MediaBrowserCompat].
 */
interface MediaBrowserHelper {
    val componentName: ComponentName
    fun getMediaBrowser(connectionCallback: MediaBrowserCompat.ConnectionCallback): MediaBrowserCompat
}
