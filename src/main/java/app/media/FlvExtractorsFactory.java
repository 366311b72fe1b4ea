/*
 * Gives ExoPlayer its extractor list: each createExtractors call returns the array that
 * FlvExtractor.a produces.
 */
package app.media;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

public final class FlvExtractorsFactory implements ExtractorsFactory {

    @Override
    public final Extractor[] createExtractors() {
        return FlvExtractor.a();
    }
}
