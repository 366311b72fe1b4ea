package app.media.parser;

/**
 * Reads the {@code mediaFormat} field of a {@link android.media.MediaParser.TrackData}.
 */
public final class TrackMediaFormatGetter {
    public static android.media.MediaFormat getTrackMediaFormat(android.media.MediaParser.TrackData trackData) {
        // Returns the parser's own MediaFormat object by reference, not a copy.
        return trackData.mediaFormat;
    }
}
