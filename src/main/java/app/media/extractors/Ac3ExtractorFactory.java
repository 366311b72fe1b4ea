/*
 * Stateless ExoPlayer extractors factory; each createExtractors call returns whatever array the
 * static Ac3Extractor helper builds.
 */
package app.media.extractors;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;

public final class Ac3ExtractorFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return Ac3Extractor.a();
    }
}
