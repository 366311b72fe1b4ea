package com.sylavel.galdevia.util

import android.media.AudioAttributes
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.util.Util
import com.sylavel.galdevia.data.api.model.TextToSpeechFrameParams
import java.io.File
import kotlinx.coroutines.flow.Flow

fun TextToSpeechFrameParams.getUtteranceId(): String {
        val utteranceId = Util.md5(text)
        // This falls back when md5 yields an empty string. For example, "a" gives "97".
        return if (utteranceId.isNotEmpty()) utteranceId else text.hashCode().toString()
    }

/**
 * Reads text aloud with the device's text-to-speech engine, or synthesizes it into a cached audio
 * file. The state of the engine and of each utterance comes as [TtsEvent]s.
 */
interface TextToSpeechHelper {
    /**
     * Checks that the engine's voice data is installed (through an activity result) and starts the
     * engine; the returned flow then tells its state.
     */
    fun initializeTextToSpeech(activity: AppCompatActivity): Flow<TtsEvent>

    fun installTextToSpeech(activity: AppCompatActivity)

    /**
     * Null when the engine is not started.
     */
    fun isSpeaking(): Boolean?

    fun speak(
        text: String,
        queueMode: Int = TextToSpeech.QUEUE_FLUSH,
        utteranceId: String,
        params: Bundle? = null
    )

    fun synthesizeToFile(
        text: String,
        queueMode: Int = TextToSpeech.QUEUE_FLUSH,
        utteranceId: String,
        params: Bundle? = null
    )

    fun getCachedSynthesizedFile(utteranceId: String): File?

    fun stop()

    fun setAudioAttributes(audioAttributes: AudioAttributes)

    /**
     * Uses the first voice that [criteria] accepts.
     */
    fun trySetVoice(criteria: (Voice) -> Boolean)

    /**
     * Stops speaking when the frame leaves the screen.
     */
    fun disappear()

    fun destroy()
}
