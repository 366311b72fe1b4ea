/*
 * Stateless ExoPlayer extractors factory; each createExtractors call returns whatever array the
 * static WavExtractor helper builds.
 */
package app.media.wav;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

public final class WavExtractorFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return WavExtractor.a();
    }
}
