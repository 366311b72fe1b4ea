package app.media.mp3;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

/**
 * Passes all five ID3 frame arguments, unchanged and in their original order, to Mp3Extractor.b.
 */
public final class Mp3FramePredicate implements Id3Decoder.FramePredicate {
    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }
}
