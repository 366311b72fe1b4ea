/*
 * Fulfils the ExoPlayer ExtractorsFactory contract by returning the array built by the static
 * FlacExtractor.a, built afresh on every call to createExtractors.
 */
package media.flac;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

public final class FlacExtractorsFactory implements ExtractorsFactory {
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return FlacExtractor.a();
    }
}
