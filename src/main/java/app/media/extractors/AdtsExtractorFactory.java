/*
 * Stateless ExoPlayer extractors factory; each createExtractors call returns whatever array the
 * static AdtsExtractor helper builds.
 */
package app.media.extractors;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

public final class AdtsExtractorFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return AdtsExtractor.a();
    }
}
