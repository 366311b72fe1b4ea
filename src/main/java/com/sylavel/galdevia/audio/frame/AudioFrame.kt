/*
 * Shows a frame's media with playback controls that follow the app's media session. Each view
 * holder injects its helpers from the application's audio subcomponent and connects a media
 * browser on bind. Once connected, it builds a media controller, registers a callback, and hands
 * the controller to the AudioControlView only while the session's media id equals this frame's
 * content URL. Unbinding or destroying the view disconnects and clears that state, so the next
 * bind connects afresh. The factories register the frame under the "audio" type key and the shared
 * view type.
 */
package com.sylavel.galdevia.audio.frame

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.audio.R
import com.sylavel.galdevia.audio.api.MediaBrowserHelper
import com.sylavel.galdevia.audio.api.MediaModelTransform
import com.sylavel.galdevia.audio.app.widget.AudioControlView
import com.sylavel.galdevia.audio.audioSubcomponent
import com.sylavel.galdevia.audio.params.AudioFrameParams
import com.sylavel.galdevia.data.api.model.Media
import com.sylavel.galdevia.frame.DebouncedOnClickListener
import javax.inject.Inject

/**
 * Plays the frame's media through the audio service: the view holder connects to the service's
 * media session and drives an [AudioControlView] while this frame's media is the one in session.
 */
open class AudioFrame(context: Context, params: AudioFrameParams) :
    Frame<AudioFrameParams>(context, params) {

    override val viewType: String
        get() = VIEW_TYPE_AUDIO_FRAME

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.media.title, textStyles)
    }

    class Injected {
        @Inject
        lateinit var mediaBrowserHelper: MediaBrowserHelper

        @Inject
        lateinit var mediaModelTransform: MediaModelTransform
    }

    abstract class BaseViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<AudioFrame>(itemView) {

        /**
         * Injection runs in the holder's init, so the lateinit fields are set before connect or
         * transform can use them; the cast throws unless the application context is a
         * GaldeViaApplication.
         */
        private val injected = Injected()

        init {
            (itemView.context.applicationContext as GaldeViaApplication).audioSubcomponent()
                .inject(injected)
        }

        protected val transform: MediaModelTransform
            get() = injected.mediaModelTransform

        open val controls: AudioControlView = itemView.findViewById(R.id.audio_controls)

        /**
         * Set by ConnectionCallback.onConnected and cleared by disconnect; it stays null until the
         * browser has connected.
         */
        var mediaController: MediaControllerCompat? = null
            protected set

        protected var mediaBrowser: MediaBrowserCompat? = null

        val media: Media?
            get() = frame?.params?.media

        /**
         * True when the media of the session is the one of this frame.
         */
        val isCurrentMediaInSession: Boolean
            get() {
                // Without a content URL, or without a controller or metadata, the result is false,
                // because a null media id never equals a non-null URL.
                val contentUrl = media?.contentUrl ?: return false
                return mediaController?.metadata
                    ?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == contentUrl
            }

        /**
         * Lazy, so getControllerCallback is asked once and registering and unregistering use the
         * same instance.
         */
        private val mediaControllerCallback: MediaControllerCompat.Callback by lazy { getControllerCallback() }

        open fun getControllerCallback(): MediaControllerCompat.Callback = MediaControllerCallback()

        override fun needsLifeCycle(): Boolean = true

        override fun bind(frame: AudioFrame) {
            super.bind(frame)
            connect()
        }

        protected open fun connect() {
            // Returns early while a browser exists, so a repeated bind does not open a second
            // connection.
            if (mediaBrowser != null) return
            mediaBrowser = injected.mediaBrowserHelper.getMediaBrowser(ConnectionCallback()).also {
                it.connect()
            }
        }

        protected open fun disconnect() {
            // Unregisters before dropping the controller, so session changes stop updating these
            // controls once the holder is unbound.
            mediaController?.unregisterCallback(mediaControllerCallback)
            mediaController = null
            mediaBrowser?.disconnect()
            mediaBrowser = null
            controls.setMediaController(null)
        }

        open fun onSessionReady() {
            // Runs once the controller exists, so the controls attach at once if the session is
            // already playing this frame's media.
            updateControls(isCurrentMediaInSession)
        }

        open fun updateControls(isCurrentMediaInSession: Boolean) {
            if (isCurrentMediaInSession) {
                controls.setMediaController(mediaController)
            } else {
                controls.setMediaController(null)
                // Another item, or none, is in session, so the controls are reset as well as
                // detached.
                controls.reset()
            }
        }

        /**
         * Replaces whatever the session plays with this frame's media and starts it.
         */
        open fun play() {
            // Does nothing when the frame has no media or the session is not yet connected.
            val media = media ?: return
            mediaController?.let { controller ->
                controller.transportControls.stop()
                controller.addQueueItem(transform.toMediaDescription(media))
                controller.transportControls.play()
            }
        }

        override fun unbind() {
            // Both unbind and onDestroyView disconnect; a second call finds everything already
            // null and only clears the controls' controller again.
            disconnect()
            super.unbind()
        }

        override fun onDestroyView() {
            disconnect()
            super.onDestroyView()
        }

        protected inner class ConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                // A connection that completes after disconnect finds no browser and returns
                // without creating a controller.
                val browser = mediaBrowser ?: return
                mediaController = MediaControllerCompat(itemView.context, browser.sessionToken).also {
                    it.registerCallback(mediaControllerCallback)
                }
                onSessionReady()
            }
        }

        open inner class MediaControllerCallback : MediaControllerCompat.Callback() {
            override fun onMetadataChanged(metadata: MediaMetadataCompat) {
                // Metadata changes when the session switches media, so each holder checks again
                // whether its own frame is now the current one.
                updateControls(isCurrentMediaInSession)
            }
        }
    }

    open class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(frame: AudioFrame) {
            super.bind(frame)
            // The controls start out reset on every bind and stay so until the connection attaches
            // a controller.
            controls.reset()
            controls.btnPlayPause?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    // On the frame already in session, a click goes to the controls' own play or
                    // pause handler; on any other frame it starts this frame's media instead.
                    if (isCurrentMediaInSession) {
                        controls.onPlayPause?.onClick(v)
                    } else {
                        play()
                    }
                }
            })
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_AUDIO_FRAME)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder = ViewHolder(inflater.inflate(R.layout.audio_frame, parent, false))
    }

    open class Factory : FrameFactory<AudioFrameParams> {
        override fun paramClass(): Class<AudioFrameParams> = AudioFrameParams::class.java

        override fun make(context: Context, params: AudioFrameParams): AudioFrame = AudioFrame(context, params)

        /**
         * Frame data with this type key is built by this factory.
         */
        override fun typeKey(): String = "audio"
    }

    companion object {
        const val VIEW_TYPE_AUDIO_FRAME = "AudioFrame.VIEW_TYPE_AUDIO_FRAME"
    }
}
