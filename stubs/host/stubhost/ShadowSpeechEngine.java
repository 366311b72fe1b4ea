// Part of the host (test-side): a speech engine, as on a phone that has one. The phone's settings answer
// the app's speech-data check (ACTION_CHECK_TTS_DATA) with the engine's voices; the engine reports that
// it is ready once it connects, has a default voice, and writes what it is given to synthesize into a
// WAV file (silence as long as the text takes to read), telling the progress listener. Robolectric's
// own TextToSpeech never reports ready and has no voice.
// Use with @Config(shadows = ShadowSpeechEngine.class).
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

@Implements(TextToSpeech.class)
public class ShadowSpeechEngine extends ShadowTextToSpeech {

    static final Voice VOICE = new Voice("en-us-x-host", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL,
            false, Collections.emptySet());
    /** 8 kHz, 8 bits, one channel; a reader takes about 60 ms a character. */
    private static final int RATE = 8000;
    private static final int BYTES_PER_CHARACTER = RATE * 60 / 1000;

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Answers the speech-data check that the activity started, as the phone's settings do: the data is
     * there, with the engine's voice. False for any other start.
     */
    public static boolean answerDataCheck(Activity activity, Intent started) {
        if (!TextToSpeech.Engine.ACTION_CHECK_TTS_DATA.equals(started.getAction())) {
            return false;
        }
        Intent data = new Intent()
                .putStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES, new ArrayList<>(Collections.singletonList("eng-USA")))
                .putStringArrayListExtra(TextToSpeech.Engine.EXTRA_UNAVAILABLE_VOICES, new ArrayList<>());
        shadowOf(activity).receiveResult(started, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, data);
        return true;
    }

    @Implementation
    @Override
    protected void __constructor__(Context context, TextToSpeech.OnInitListener listener, String engine,
            String packageName, boolean useFallback) {
        super.__constructor__(context, listener, engine, packageName, useFallback);
        // the engine's service connects after the constructor returns
        main.post(() -> listener.onInit(TextToSpeech.SUCCESS));
    }

    @Implementation
    protected Voice getDefaultVoice() {
        return VOICE;
    }

    @Implementation
    @Override
    protected Set<Voice> getVoices() {
        return Collections.singleton(VOICE);
    }

    @Implementation
    @Override
    protected int synthesizeToFile(CharSequence text, Bundle params, File file, String utteranceId) throws IOException {
        int length = text.length() * BYTES_PER_CHARACTER;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + length));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(RATE));
            out.writeInt(Integer.reverseBytes(RATE));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 8));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(length));
            byte[] silence = new byte[length];
            Arrays.fill(silence, (byte) 0x80);
            out.write(silence);
        }
        UtteranceProgressListener listener = getUtteranceProgressListener();
        if (listener != null) {
            main.post(() -> {
                listener.onStart(utteranceId);
                listener.onDone(utteranceId);
            });
        }
        return TextToSpeech.SUCCESS;
    }
}
