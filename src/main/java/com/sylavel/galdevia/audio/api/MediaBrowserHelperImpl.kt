/*
 * Points media browser clients at a MediaBrowserServiceCompat, which is AudioService by default,
 * and builds the component name afresh on each read.
 */
package com.sylavel.galdevia.audio.api

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat

import androidx.media.MediaBrowserServiceCompat

import com.sylavel.galdevia.audio.app.AudioService

open class MediaBrowserHelperImpl(
    protected val context: Context,
    protected val serviceClass: Class<out MediaBrowserServiceCompat> = AudioService::class.java
) : MediaBrowserHelper {

    override val componentName
        get() = ComponentName(context, serviceClass)

    /**
     * Returns a new, unconnected browser with no root hints on each call, and the caller must
     * connect it.
     */
    override fun getMediaBrowser(connectionCallback: MediaBrowserCompat.ConnectionCallback) =
        MediaBrowserCompat(context, componentName, connectionCallback, null)
}
