/*
 * Connects to a media browser service, builds a media controller once that connection succeeds,
 * and exposes the controller's playback state as a flow. bind() creates and connects the browser.
 * The connection callback then creates the controller and registers the controller callback, whose
 * events recompute the state from the controller. Playback commands go through the controller's
 * transport controls and are silently ignored while no controller exists. bind() can be called
 * again only after cleanup() has disconnected the browser and released the controller.
 */
package com.sylavel.galdevia.audio.api

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.news.screens.util.extensions.lazyNotThreadSafe
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class MediaControllerManagerImpl(val context: Context, val mediaBrowserHelper: MediaBrowserHelper) :
    MediaControllerManager {

    protected var mediaBrowser: MediaBrowserCompat? = null
    protected var mediaController: MediaControllerCompat? = null

    protected val playbackStateFlow = MutableStateFlow<MediaControllerManager.PlaybackState>(
        MediaControllerManager.PlaybackState.None)

    /**
     * Each callback is created on first use and then kept, so the instance registered in
     * createMediaController() is the same one unregistered in cleanup().
     */
    protected val connectionCallback by lazyNotThreadSafe(this::createConnectionCallback)
    protected val controllerCallback by lazyNotThreadSafe(this::createMediaControllerCallback)

    override fun bind() {
        // A second bind() without cleanup() throws rather than replacing the browser that is
        // already connecting.
        if (mediaBrowser != null) {
            throw RuntimeException("MediaBrowserCompat has been created already. Call cleanup() before bind() to connect again.")
        }

        val mediaBrowser = mediaBrowserHelper.getMediaBrowser(connectionCallback)
        mediaBrowser.connect()

        // The browser is stored only after connect() returns, so if getMediaBrowser or connect
        // throws, mediaBrowser stays null and bind() can be tried again.
        this.mediaBrowser = mediaBrowser
    }

    override fun cleanup() {
        mediaBrowser?.disconnect()
        mediaBrowser = null
        mediaController?.unregisterCallback(controllerCallback)
        mediaController = null
    }

    protected fun createConnectionCallback(): MediaBrowserCompat.ConnectionCallback {
        return ConnectionCallback()
    }

    protected fun createMediaController(): MediaControllerCompat? {
        // Returns null when there is no browser or it is not connected yet, because the session
        // token can only be read after the connection is made.
        return mediaBrowser
            ?.takeIf { it.isConnected }
            ?.let { MediaControllerCompat(context, it.sessionToken) }
            ?.also { it.registerCallback(controllerCallback) }
    }

    protected fun createMediaControllerCallback(): MediaControllerCompat.Callback {
        return MediaControllerCallback()
    }

    override val stateFlow: StateFlow<MediaControllerManager.PlaybackState> get() = playbackStateFlow.asStateFlow()

    override fun isMediaInSession(mediaId: String): Boolean {
        // Returns false when there is no controller, no metadata, or no media ID in the metadata.
        return mediaController
            ?.metadata
            ?.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            ?.let { it == mediaId }
            ?: false
    }

    override fun pause() {
        mediaController?.transportControls?.pause()
    }

    override fun play(media: MediaDescriptionCompat) {
        mediaController?.let { controller ->
            controller.transportControls.stop()
            controller.addQueueItem(media)
            controller.transportControls.play()
        }
    }

    override fun resume() {
        mediaController?.transportControls?.play()
    }

    override fun togglePlayback() {
        // Only Playing leads to pause. None and Paused both resume, so with no controller a toggle
        // does nothing.
        if (playbackStateFlow.value == MediaControllerManager.PlaybackState.Playing) {
            pause()
        } else {
            resume()
        }
    }

    @SuppressLint("SwitchIntDef")
    protected fun updateState() {
        // Every state other than playing, including stopped, buffering or error, becomes Paused.
        // None comes only from a missing controller or missing playback state.
        playbackStateFlow.value = when (mediaController?.playbackState?.state) {
            null -> MediaControllerManager.PlaybackState.None
            PlaybackStateCompat.STATE_PLAYING -> MediaControllerManager.PlaybackState.Playing
            else -> MediaControllerManager.PlaybackState.Paused
        }
    }

    protected inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            updateState()
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            updateState()
        }

        override fun onSessionReady() {
            super.onSessionReady()
            updateState()
        }
    }

    protected inner class ConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            super.onConnected()
            // If cleanup() cleared the browser before this callback ran, createMediaController()
            // returns null here.
            mediaController = createMediaController()
        }
    }
}
