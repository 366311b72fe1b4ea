/*
 * Stateless ExtractorsFactory that returns the extractor array given by OggExtractor.a on each
 * createExtractors call.
 */
package app.media.ogg;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;

public final class OggExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return OggExtractor.a();
    }
}
