/*
 * A list frame with a text-to-speech control: the factory builds it from its params, the view
 * holder factory inflates its layout, and the view holder plays its text. On bind, the view holder
 * collects the helper's event flow in a coroutine. Each event maps to a UIState, and the state's
 * setter shows one control group or swaps the play/pause icon. Play clicks toggle between speaking
 * and stopping, and the visibility and lifecycle callbacks are forwarded to the helper. Injection
 * runs in the view holder's init, so the helper exists before bind or any click uses it.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.media.AudioAttributes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.news.screens.events.EventBus
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.TextToSpeechFrameParams
import com.sylavel.galdevia.util.TextToSpeechHelper
import com.sylavel.galdevia.util.TtsEvent
import com.sylavel.galdevia.util.extensions.setDebouncedClickListener
import com.sylavel.galdevia.util.getUtteranceId
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Frame model whose only behaviour is to name its view type and to style its label text.
 */
open class TextToSpeechFrame(context: Context, params: TextToSpeechFrameParams) :
    Frame<TextToSpeechFrameParams>(context, params) {

    override val viewType: String
        get() = VIEW_TYPE_TEXT_TO_SPEECH_FRAME

    override fun setFrameTextStyle() {
        // Styles params.label, the same text that bind later puts into the tts_label view.
        applyTextStylesToText(params.label, textStyles)
    }

    open class Factory : FrameFactory<TextToSpeechFrameParams> {

        override fun typeKey(): String {
            // Key under which this factory is registered with the frame framework.
            return "ttsframe"
        }

        override fun make(context: Context, params: TextToSpeechFrameParams): Frame<*> {
            return TextToSpeechFrame(context, params)
        }

        override fun paramClass(): Class<TextToSpeechFrameParams> = TextToSpeechFrameParams::class.java
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        /**
         * Declares only the one view type that TextToSpeechFrame.viewType returns, so these frames
         * always get this holder.
         */
        override fun getViewTypes(): Array<String> =
            arrayOf(VIEW_TYPE_TEXT_TO_SPEECH_FRAME)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.text_to_speech_frame, parent, false))
        }
    }

    /**
     * Holds the injected dependencies, which are filled by the application component in
     * ViewHolder's init. Reading either lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    open class Injected {
        @Inject
        lateinit var eventBus: EventBus

        @Inject
        lateinit var ttsHelper: TextToSpeechHelper
    }

    /**
     * Success, Error, Loading and NotInstalled each select a visible control group, while Playing,
     * Paused and Stopped only change the button icon.
     */
    interface UIState {
        object Success : UIState
        object Error : UIState
        object Loading : UIState
        object Playing : UIState
        object Paused : UIState
        object Stopped : UIState
        object NotInstalled : UIState
    }

    open class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<TextToSpeechFrame>(itemView) {

        private val injected: Injected = Injected()
        /**
         * Views are looked up as nullable, so a layout without one of these ids simply skips that
         * part of the UI.
         */
        protected open val playPauseButton = itemView.findViewById<ImageButton?>(R.id.tts_play_pause)
        protected open val label = itemView.findViewById<TextView?>(R.id.tts_label)
        protected open val errorLabel = itemView.findViewById<TextView?>(R.id.tts_error_label)
        protected open val loadingLabel: TextView? = itemView.findViewById<TextView?>(R.id.tts_loading_label)
        protected open val notInstalledLabel = itemView.findViewById<TextView?>(R.id.tts_not_installed_label)
        protected open val notInstalledButton = itemView.findViewById<Button?>(R.id.tts_not_installed_button)

        protected open val successControlGroup = itemView.findViewById<Group?>(R.id.tts_success)
        protected open val errorControlGroup = itemView.findViewById<Group?>(R.id.tts_error)
        protected open val loadingControlGroup = itemView.findViewById<Group?>(R.id.tts_loading)
        protected open val notInstalledControlGroup = itemView.findViewById<Group?>(R.id.tts_not_installed)

        protected val eventBus: EventBus
            get() = injected.eventBus

        protected val ttsHelper: TextToSpeechHelper
            get() = injected.ttsHelper

        /**
         * The initializer assigns the backing field without running the setter, so the groups keep
         * their layout visibility until the first event arrives.
         */
        protected open var uiState: UIState = UIState.Loading
            set(value) {
                field = value
                when (value) {
                    // Exactly one group becomes visible; for example, Error shows
                    // errorControlGroup and hides the success, loading and not-installed groups.
                    UIState.Success, UIState.Error, UIState.Loading, UIState.NotInstalled -> {
                        successControlGroup?.visibility = if (value is UIState.Success) View.VISIBLE else View.GONE
                        errorControlGroup?.visibility = if (value is UIState.Error) View.VISIBLE else View.GONE
                        loadingControlGroup?.visibility = if (value is UIState.Loading) View.VISIBLE else View.GONE
                        notInstalledControlGroup?.visibility =
                            if (value is UIState.NotInstalled) View.VISIBLE else View.GONE
                    }
                    else -> {
                        // Don't change anything
                    }
                }

                // Playing shows the pause icon, Paused and Stopped show the play icon, and any
                // other state yields null, which leaves the current icon in place.
                val icon = when (value) {
                    UIState.Playing, UIState.Paused, UIState.Stopped -> {
                        if (value is UIState.Playing) R.drawable.nk_tts_pause else R.drawable.nk_tts_play
                    }
                    else -> null
                }

                icon?.let {
                    playPauseButton?.setImageDrawable(ContextCompat.getDrawable(itemView.context, it))
                }
            }

        /**
         * Injection must come first, because both click handlers reach ttsHelper through the
         * injected holder.
         */
        init {
            (itemView.context.applicationContext as GaldeViaApplication).galdeViaComponent.inject(injected)
            playPauseButton?.setDebouncedClickListener {
                playButtonClicked()
            }

            notInstalledButton?.setDebouncedClickListener {
                // Requires the view's context to be an AppCompatActivity, otherwise the cast
                // throws ClassCastException.
                ttsHelper.installTextToSpeech(itemView.context as AppCompatActivity)
            }
        }

        /**
         * Opts in to visibility callbacks, which makes onDisappear reach the helper.
         */
        override fun needsVisibleObserver(): Boolean {
            return true
        }

        /**
         * Opts in to lifecycle handling, which the launch in bind and onDestroyView rely on.
         */
        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun bind(frame: TextToSpeechFrame) {
            super.bind(frame)

            // Text is replaced only when both the param and the view exist, otherwise the layout's
            // own text stays.
            frame.params.errorLabel?.let { text -> errorLabel?.let { bindTextView(it, text) } }

            frame.params.label?.let { text -> label?.let { bindTextView(it, text) } }

            frame.params.loadingLabel?.let { text -> loadingLabel?.let { bindTextView(it, text) } }

            // Initialization is started on every bind, and each event the flow emits goes through
            // handleTtsEvents for this frame.
            launch {
                ttsHelper.initializeTextToSpeech(itemView.context as AppCompatActivity).collect { ttsEvent ->
                    handleTtsEvents(ttsEvent, frame)
                }
            }
        }

        /**
         * Playback events are compared against this frame's utterance id; when they don't match,
         * the method returns early and uiState is left unchanged.
         */
        protected open fun handleTtsEvents(ttsEvent: TtsEvent, frame: TextToSpeechFrame) {
            val state = when (ttsEvent) {
                is TtsEvent.Initialized -> {
                    // The voice and audio attributes are configured before the success controls
                    // are shown.
                    setupTts(frame)
                    UIState.Success
                }
                is TtsEvent.Loading -> UIState.Loading
                is TtsEvent.NotInstalled -> UIState.NotInstalled
                is TtsEvent.Error -> UIState.Error
                is TtsEvent.PlaybackStarted -> {
                    if (ttsEvent.utteranceId != frame.params.getUtteranceId()) return
                    UIState.Playing
                }
                is TtsEvent.PlaybackDone -> {
                    if (ttsEvent.utteranceId != frame.params.getUtteranceId()) return
                    UIState.Stopped
                }
                is TtsEvent.PlaybackError -> {
                    if (ttsEvent.utteranceId != frame.params.getUtteranceId()) return
                    Timber.v("TEXT_TO_SPEECH_FRAME: error when trying to play the text errorCode=${ttsEvent.errorCode}")
                    UIState.Error
                }
                else -> UIState.Error
            }

            uiState = state
        }

        protected open fun playButtonClicked() {
            // If a click arrives before any frame is bound, it is logged and ignored.
            val params = (this.frame as TextToSpeechFrame?)?.params ?: run {
                Timber.v("TEXT_TO_SPEECH_FRAME: frame params not set. unable to initialize...")
                return
            }

            val speaking = ttsHelper.isSpeaking()

            // A null result from isSpeaking means no action at all. True stops speech, and false
            // speaks params.text under the same utterance id that handleTtsEvents filters on.
            speaking?.let {
                if (it) {
                    ttsHelper.stop()
                } else {
                    ttsHelper.speak(text = params.text, utteranceId = params.getUtteranceId())
                }
            }
        }

        /**
         * Runs once per Initialized event, before uiState is set to Success.
         */
        protected open fun setupTts(frame: TextToSpeechFrame) {
            frame.params.fallbackLocale?.let {
                // A null country becomes an empty one, so language "en" with no country matches
                // only voices whose locale is exactly "en".
                val locale = Locale(it.language, it.country ?: "")
                // The predicate decides which voice trySetVoice may choose.
                ttsHelper.trySetVoice { voice ->
                    val hasMatchingLocale = voice.locale == locale
                    // Network voices are rejected only when the params explicitly disallow network use
                    val networkForbidden = frame.params.allowNetwork == false && voice.isNetworkConnectionRequired
                    hasMatchingLocale && !networkForbidden
                }
            }

            // Marks the output as media usage with speech content.
            ttsHelper.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
            )
        }

        /**
         * Forwards to the helper when the frame scrolls out of view.
         */
        override fun onDisappear() {
            super.onDisappear()
            ttsHelper.disappear()
        }

        /**
         * Forwards view destruction to the helper after the framework's own teardown.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            ttsHelper.destroy()
        }
    }

    companion object {
        /**
         * Shared by viewType and getViewTypes, which keeps the frame and its holder factory
         * matched.
         */
        protected const val VIEW_TYPE_TEXT_TO_SPEECH_FRAME = "TextToSpeechFrame.VIEW_TYPE_TEXT_TO_SPEECH_FRAME"
    }
}
