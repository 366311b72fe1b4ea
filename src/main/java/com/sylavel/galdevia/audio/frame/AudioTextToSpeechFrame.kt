/*
 * Plays text-to-speech audio for a frame by handing synthesized files to a shared media
 * controller. The view holder listens for synthesis events that carry its own utterance id. When a
 * file is ready, the transform turns it into a media description and the controller plays it; a
 * tap on play either reuses a cached file or starts synthesis. Playback states from the
 * controller's state flow are mapped back into the holder's UI state. The two factories link the
 * "ttsframe" params to this frame and its view type to the inflated holder, and the Injected
 * container supplies the holder's dependencies once, in its init block.
 */
package com.sylavel.galdevia.audio.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.audio.R
import com.sylavel.galdevia.audio.api.MediaControllerManager
import com.sylavel.galdevia.audio.api.MediaModelTransform
import com.sylavel.galdevia.audio.audioSubcomponent
import com.sylavel.galdevia.data.api.model.TextToSpeechFrameParams
import com.sylavel.galdevia.frame.TextToSpeechFrame
import com.sylavel.galdevia.util.TtsEvent
import com.sylavel.galdevia.util.getUtteranceId
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Text To Speech Frame as audio data source
 */
open class AudioTextToSpeechFrame(context: Context, params: TextToSpeechFrameParams) :
    TextToSpeechFrame(context, params) {

    /**
     * Only the holder factory below lists this constant, so it is the factory chosen for these
     * frames.
     */
    override val viewType: String
        get() = VIEW_TYPE_AUDIO_TEXT_TO_SPEECH_FRAME

    open class ViewHolder(itemView: View) : TextToSpeechFrame.ViewHolder(itemView) {

        /**
         * Its lateinit fields are filled by the init block, so the controller and transform
         * accessors only work once construction has finished.
         */
        private val injected = Injected()

        /**
         * Reads from the currently bound frame, so any access before bind, while frame is null,
         * throws IllegalArgumentException.
         */
        private val params: TextToSpeechFrameParams
            get() = frame?.params
                ?: throw IllegalArgumentException("Frame params not set. unable to initialize...")

        /**
         * The application context must be a GaldeViaApplication, or this cast throws
         * ClassCastException when the holder is created.
         */
        init {
            (itemView.context.applicationContext as GaldeViaApplication).audioSubcomponent()
                .inject(injected)
        }

        override fun bind(frame: TextToSpeechFrame) {
            super.bind(frame)
            // The controller is bound before its state flow is collected, and every emitted
            // playback state then updates the UI through a coroutine started with this holder's
            // launch.
            mediaControllerManager.bind()
            itemView.isFocusable = false
            launch {
                mediaControllerManager.stateFlow.collect {
                    updateUIState(it)
                }
            }
        }

        override fun clear() {
            super.clear()
            // Undoes the controller binding made in bind.
            mediaControllerManager.cleanup()
        }

        override fun handleTtsEvents(ttsEvent: TtsEvent, frame: TextToSpeechFrame) {
            when (ttsEvent) {
                is TtsEvent.FileSynthesizingStarted -> {
                    // An event with a different utterance id is ignored, so this holder only
                    // reacts to synthesis of its own text; the same check guards each synthesis
                    // branch below.
                    if (ttsEvent.utteranceId != frame.params.getUtteranceId()) {
                        return
                    }
                    uiState = UIState.Loading
                }

                is TtsEvent.FileSynthesizingDone -> {
                    if (ttsEvent.utteranceId != frame.params.getUtteranceId()) {
                        return
                    }
                    uiState = UIState.Success
                    // Playback starts as soon as synthesis finishes, so the first tap both
                    // synthesizes and plays.
                    playMediaFile(ttsEvent.file)
                }

                is TtsEvent.FileSynthesizingStopped -> {
                    if (ttsEvent.utteranceId != frame.params.getUtteranceId()) {
                        return
                    }
                    uiState = UIState.Success
                }

                is TtsEvent.FileSynthesizingError -> {
                    if (ttsEvent.utteranceId != frame.params.getUtteranceId()) {
                        return
                    }
                    Timber.v("TEXT_TO_SPEECH_FRAME: error when trying to synthesize text to speech errorCode=${ttsEvent.errorCode}")
                    uiState = UIState.Error
                }

                is TtsEvent.Initialized -> {
                    // Unlike the other branches, this case is not filtered by utterance id.
                    uiState = UIState.Success
                    setupTts(frame)
                }
                else -> super.handleTtsEvents(ttsEvent, frame)
            }
        }

        override fun playButtonClicked() {
            // With no cached file, or a cached file that no longer exists, synthesis starts. If
            // the file exists and the controller already holds this utterance, the tap toggles
            // pause and play. If the controller holds other media, this file is played instead.
            val createdFile = ttsHelper.getCachedSynthesizedFile(params.getUtteranceId())
            if (createdFile == null || !createdFile.exists()) {
                synthesizeFile()
            } else {
                if (mediaControllerManager.isMediaInSession(params.getUtteranceId())) {
                    mediaControllerManager.togglePlayback()
                } else {
                    playMediaFile(createdFile)
                }
            }
        }

        open fun playMediaFile(file: File) {
            val uri = file.toUri()
            val mediaDescription =
                transform.toMediaDescription(uri, params.getUtteranceId(), params.label?.text)
            mediaControllerManager.play(mediaDescription)
        }

        open fun synthesizeFile() {
            ttsHelper.synthesizeToFile(
                params.text,
                utteranceId = params.getUtteranceId()
            )
        }

        open fun updateUIState(state: MediaControllerManager.PlaybackState) {
            val uiState =
                if (mediaControllerManager.isMediaInSession(params.getUtteranceId())) {
                    when (state) {
                        is MediaControllerManager.PlaybackState.Playing -> UIState.Playing
                        is MediaControllerManager.PlaybackState.Paused -> UIState.Paused
                        is MediaControllerManager.PlaybackState.None -> UIState.Stopped
                    }
                } else {
                    UIState.Stopped
                }

            this.uiState = uiState
        }

        protected val mediaControllerManager: MediaControllerManager
            get() = injected.mediaControllerManager

        protected val transform: MediaModelTransform
            get() = injected.mediaModelTransform
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes() = arrayOf(VIEW_TYPE_AUDIO_TEXT_TO_SPEECH_FRAME)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            // The view is inflated without being attached to the parent; the caller attaches it.
            val view = inflater.inflate(R.layout.text_to_speech_frame, parent, false)
            return ViewHolder(view)
        }
    }

    open class Factory : FrameFactory<TextToSpeechFrameParams> {

        override fun make(
            context: Context,
            params: TextToSpeechFrameParams
        ): AudioTextToSpeechFrame {
            return AudioTextToSpeechFrame(context, params)
        }

        /**
         * This key pairs the factory with TextToSpeechFrameParams, as given by paramClass.
         */
        override fun typeKey() = "ttsframe"

        override fun paramClass() = TextToSpeechFrameParams::class.java
    }

    /**
     * Filled by field injection through the application's audio subcomponent.
     */
    class Injected {

        @Inject
        lateinit var mediaControllerManager: MediaControllerManager

        @Inject
        lateinit var mediaModelTransform: MediaModelTransform
    }

    companion object {

        const val VIEW_TYPE_AUDIO_TEXT_TO_SPEECH_FRAME =
            "AudioTextToSpeechFrame.VIEW_TYPE_AUDIO_TEXT_TO_SPEECH_FRAME"
    }
}
