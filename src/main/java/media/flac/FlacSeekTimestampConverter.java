/*
 * Lets ExoPlayer's binary-search seeker work in FLAC sample numbers: each target time in
 * microseconds is converted through the captured stream metadata.
 */
package media.flac;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

public final class FlacSeekTimestampConverter implements BinarySearchSeeker.SeekTimestampConverter {
    public final FlacStreamMetadata metadata;

    public FlacSeekTimestampConverter(FlacStreamMetadata flacStreamMetadata) {
        this.metadata = flacStreamMetadata;
    }

    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        // The returned value is a sample index, not a time, so the seeker compares positions by
        // sample number.
        return this.metadata.getSampleNumber(timeUs);
    }
}
