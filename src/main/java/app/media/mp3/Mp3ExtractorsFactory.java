/*
 * Stateless ExtractorsFactory whose createExtractors returns the array from Mp3Extractor.a
 * unchanged, once for each call.
 */
package app.media.mp3;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

public final class Mp3ExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return Mp3Extractor.a();
    }
}
