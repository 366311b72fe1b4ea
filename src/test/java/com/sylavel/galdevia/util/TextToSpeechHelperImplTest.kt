/*
 * Builds TextToSpeechHelperImpl with the Robolectric application, a TTS cache in a temp directory
 * and its own EventBus, and feeds activity results only through that bus. The value returned by
 * initializeTextToSpeech is cast to StateFlow so that its current value can be read after each
 * step without collecting it.
 */
package com.sylavel.galdevia.util

import android.speech.tts.TextToSpeech
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.events.ActivityResultEvent
import com.news.screens.events.EventBus
import com.sylavel.galdevia.data.repository.repositories.TTSCacheFileRepositoryImpl
import java.nio.file.Files
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * "Read to me": the helper asks the system whether voice data is installed and learns the answer
 * from the activity result that the theater re-sends on the event bus; used before that, it
 * reports an error.
 */
@RunWith(RobolectricTestRunner::class)
class TextToSpeechHelperImplTest {
    private val bus = EventBus()
    private val helper = TextToSpeechHelperImpl(
        RuntimeEnvironment.getApplication(),
        TTSCacheFileRepositoryImpl(Files.createTempDirectory("tts").toFile()),
        bus
    )
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()

    @Test
    fun missingVoiceDataIsReportedFromTheCheckResultAndEarlyUseIsAnError() {
        val state = helper.initializeTextToSpeech(activity) as StateFlow<TtsEvent>
        // initializeTextToSpeech starts the voice-data check for a result. That request code is
        // what later results on the bus must match.
        val check = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.action)
        assertSame(TtsEvent.Loading, state.value)

        // A result whose request code differs, here by one, is ignored, and the state stays
        // Loading.
        bus.send(ActivityResultEvent(check.requestCode + 1, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, null))
        assertSame(TtsEvent.Loading, state.value)
        bus.send(ActivityResultEvent(check.requestCode, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, null))
        assertSame(TtsEvent.NotInstalled, state.value)

        // Speaking after the voice-data check has failed moves the state to Error.
        helper.speak("Markets open steady", TextToSpeech.QUEUE_FLUSH, "a1", null)
        assertSame(TtsEvent.Error, state.value)
    }
}
