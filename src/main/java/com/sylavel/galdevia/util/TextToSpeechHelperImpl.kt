/*
 * Wraps Android's TextToSpeech engine and reports every change through one MutableStateFlow, which
 * initializeTextToSpeech returns. The engine is built only after the voice-data check activity
 * reports success. That result comes through the event bus subscription made at construction, and
 * handleActivityResult then creates the engine and attaches the progress listener. Ids queued by
 * synthesizeToFile are kept in a synchronized set, so each listener callback can tell file
 * synthesis from playback. Most engine calls made before the engine exists log and emit Error
 * instead of throwing.
 */
package com.sylavel.galdevia.util

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.events.ActivityResultEvent
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.sylavel.galdevia.data.repository.repositories.TTSCacheFileRepository
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

open class TextToSpeechHelperImpl(
    protected val context: Context,
    val fileRepository: TTSCacheFileRepository,
    eventBus: EventBus
) : TextToSpeechHelper {
    /**
     * StateFlow keeps only the newest value and skips a value equal to the current one, so slow
     * collectors miss intermediate events and a repeated object such as Error is not emitted
     * twice.
     */
    protected val state: MutableStateFlow<TtsEvent> = MutableStateFlow(TtsEvent.Loading)
    /**
     * Subscribed at construction so the check result is caught even before anyone collects the
     * flow; destroy disposes it.
     */
    protected val disposable: Disposable = eventBus.observable().subscribe(::handleActivityResult)
    /**
     * Synthesis and playback are told apart by whether the id is in synthesizeUtteranceIds. The
     * set is declared below but is only read once callbacks run, after construction.
     */
    protected open val utteranceProgressListener =
        object : UtteranceProgressListener() {
            override fun onDone(utteranceId: String) {
                // The file is looked up again, and a missing file turns the outcome into
                // FileSynthesizingError with code 1 instead of FileSynthesizingDone.
                if (synthesizeUtteranceIds.remove(utteranceId)) {
                    state.update {
                        fileRepository.get(utteranceId)
                            ?.let { file -> TtsEvent.FileSynthesizingDone(utteranceId, file) }
                            ?: TtsEvent.FileSynthesizingError(utteranceId, 1)
                    }
                } else {
                    state.update { TtsEvent.PlaybackDone(utteranceId) }
                }
            }

            @Deprecated(
                "Deprecated",
                ReplaceWith("Use onError(String, int) instead")
            )
            override fun onError(utteranceId: String) {
                onError(utteranceId, 1)
            }

            override fun onError(utteranceId: String, errorCode: Int) {
                if (synthesizeUtteranceIds.remove(utteranceId)) {
                    // The partial file is deleted so getCachedSynthesizedFile cannot return it.
                    fileRepository.delete(utteranceId)
                    state.update { TtsEvent.FileSynthesizingError(utteranceId, errorCode) }
                } else {
                    state.update { TtsEvent.PlaybackError(utteranceId, errorCode) }
                }
            }

            override fun onStart(utteranceId: String) {
                // Uses contains, not remove, because the id must stay registered until done, error
                // or stop.
                if (synthesizeUtteranceIds.contains(utteranceId)) {
                    state.update { TtsEvent.FileSynthesizingStarted(utteranceId) }
                } else {
                    state.update { TtsEvent.PlaybackStarted(utteranceId) }
                }
            }

            // A stopped playback is reported as PlaybackDone, the same as a finished one.
            override fun onStop(utteranceId: String, interrupted: Boolean) {
                if (synthesizeUtteranceIds.remove(utteranceId)) {
                    fileRepository.delete(utteranceId)
                    state.update { TtsEvent.FileSynthesizingStopped(utteranceId) }
                } else {
                    state.update { TtsEvent.PlaybackDone(utteranceId) }
                }
            }
        }
    protected lateinit var textToSpeech: TextToSpeech
    /**
     * Synchronized because the engine's callbacks and the calling code both change it.
     */
    protected var synthesizeUtteranceIds: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    override fun destroy() {
        // After this, no activity result can start the engine, because the subscription is gone.
        disappear()
        disposable.dispose()
    }

    override fun disappear() {
        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
        }
    }

    override fun getCachedSynthesizedFile(utteranceId: String): File? {
        return fileRepository.get(utteranceId)
    }

    protected fun handleActivityResult(event: Event) {
        if (event !is ActivityResultEvent) {
            return
        }
        if (event.requestCode != CHECK_TTS_INSTALLED_REQUEST_CODE) {
            return
        }
        // Any result other than a pass, including a cancelled check, gives NotInstalled;
        // installTextToSpeech can then open the installer.
        if (event.resultCode != TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
            state.update { TtsEvent.NotInstalled }
            return
        }

        // A repeated passing result does not build a second engine.
        if (::textToSpeech.isInitialized) {
            return
        }
        // The init callback runs after the constructor has returned, so textToSpeech is already
        // assigned when tryGetDefaultVoice reads it.
        textToSpeech = TextToSpeech(context) { status ->
            if (status != TextToSpeech.SUCCESS) {
                Timber.v("TEXT_TO_SPEECH_FRAME: error while initializing")
                state.update { TtsEvent.Error }
                return@TextToSpeech
            }
            // An engine without a usable default voice counts as failed, and the listener is not
            // attached.
            if (tryGetDefaultVoice() == null) {
                Timber.v("TEXT_TO_SPEECH_FRAME: default voice is not available")
                state.update { TtsEvent.Error }
                return@TextToSpeech
            }
            textToSpeech.setOnUtteranceProgressListener(utteranceProgressListener)
            state.update { TtsEvent.Initialized }
        }
    }

    /**
     * Each call returns the same state flow. With an engine present it emits Initialized at once;
     * otherwise it sets Loading and waits for handleActivityResult.
     */
    override fun initializeTextToSpeech(activity: AppCompatActivity): Flow<TtsEvent> {
        if (!::textToSpeech.isInitialized) {
            val intent = Intent()
            intent.action = TextToSpeech.Engine.ACTION_CHECK_TTS_DATA
            activity.startActivityForResult(intent, CHECK_TTS_INSTALLED_REQUEST_CODE)
            state.update { TtsEvent.Loading }
        } else {
            state.update { TtsEvent.Initialized }
        }
        return state
    }

    override fun installTextToSpeech(activity: AppCompatActivity) {
        val installIntent = Intent()
        installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
        activity.startActivity(installIntent)
    }

    override fun isSpeaking(): Boolean? {
        if (!::textToSpeech.isInitialized) {
            Timber.v("TEXT_TO_SPEECH_FRAME: text to speech is not initialized. cannot set voice.")
            state.update { TtsEvent.Error }
            return null
        }
        return textToSpeech.isSpeaking
    }

    override fun setAudioAttributes(audioAttributes: AudioAttributes) {
        if (!::textToSpeech.isInitialized) {
            Timber.v("TEXT_TO_SPEECH_FRAME: text to speech is not initialized. cannot set voice.")
            state.update { TtsEvent.Error }
            return
        }
        textToSpeech.setAudioAttributes(audioAttributes)
    }

    override fun speak(
        text: String,
        queueMode: Int,
        utteranceId: String,
        params: Bundle?
    ) {
        if (!::textToSpeech.isInitialized) {
            Timber.v("TEXT_TO_SPEECH_FRAME: text to speech is not initialized. cannot set voice.")
            state.update { TtsEvent.Error }
            return
        }
        textToSpeech.speak(text, queueMode, params, utteranceId)
    }

    override fun stop() {
        if (!::textToSpeech.isInitialized) {
            Timber.v("TEXT_TO_SPEECH_FRAME: text to speech is not initialized. cannot set voice.")
            state.update { TtsEvent.Error }
            return
        }
        textToSpeech.stop()
    }

    override fun synthesizeToFile(
        text: String,
        queueMode: Int,
        utteranceId: String,
        params: Bundle?
    ) {
        if (!::textToSpeech.isInitialized) {
            Timber.v("TEXT_TO_SPEECH_FRAME: text to speech is not initialized. cannot set voice.")
            state.update { TtsEvent.Error }
            return
        }
        // Texts longer than the engine's input limit are rejected with Error and not split.
        if (text.length > TextToSpeech.getMaxSpeechInputLength()) {
            Timber.v(
                "TEXT_TO_SPEECH_FRAME: text is too long to synthesize. " +
                    "Text length = ${text.length}. " +
                    "Max length = ${TextToSpeech.getMaxSpeechInputLength()}"
            )
            state.update { TtsEvent.Error }
            return
        }
        // A pending id is not queued twice, so two syntheses never target the same cached file.
        if (synthesizeUtteranceIds.contains(utteranceId)) {
            Timber.v("TEXT_TO_SPEECH_FRAME: text with utteranceId=$utteranceId has already been sent to the synthesis queue")
            return
        }
        // Registered before the engine call so onStart already sees it. If queuing fails, the id
        // is removed again and no event is emitted.
        synthesizeUtteranceIds.add(utteranceId)
        val result = textToSpeech.synthesizeToFile(
            text,
            params,
            fileRepository.create(utteranceId),
            utteranceId
        )
        if (result != TextToSpeech.SUCCESS) {
            synthesizeUtteranceIds.remove(utteranceId)
        }
    }

    /**
     * Any throwable while reading the default voice is logged and turned into null.
     */
    protected fun tryGetDefaultVoice(): Voice? {
        if (!::textToSpeech.isInitialized) {
            return null
        }
        return try {
            textToSpeech.defaultVoice
        } catch (e: Throwable) {
            Timber.v(e, "TEXT_TO_SPEECH_FRAME: unable to get default voice.")
            null
        }
    }

    override fun trySetVoice(criteria: (Voice) -> Boolean) {
        if (!::textToSpeech.isInitialized) {
            Timber.v("TEXT_TO_SPEECH_FRAME: text to speech is not initialized. cannot set voice.")
            state.update { TtsEvent.Error }
            return
        }
        // The first match in the engine's voice collection wins. A null collection counts as no
        // match.
        val voice = textToSpeech.voices?.firstOrNull(criteria)
        if (voice == null) {
            Timber.v("TEXT_TO_SPEECH_FRAME: no voice satisfying search criteria found. trying to fall back on default voice...")
            // With no match, the current voice stays as it is. Error is emitted only if there is
            // no default voice either.
            if (tryGetDefaultVoice() == null) {
                state.update { TtsEvent.Error }
            }
            return
        }
        textToSpeech.voice = voice
    }

    companion object {
        /**
         * Compared against the request code of each ActivityResultEvent in handleActivityResult.
         */
        const val CHECK_TTS_INSTALLED_REQUEST_CODE = 5647
    }
}
