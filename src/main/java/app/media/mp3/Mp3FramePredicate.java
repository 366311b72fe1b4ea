/*
 * ID3 frame predicate that forwards the major version and the four frame-id values, in the same
 * order, to Mp3Extractor.b and returns its verdict.
 */
package app.media.mp3;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class Mp3FramePredicate implements Id3Decoder.FramePredicate {
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
    }
}
