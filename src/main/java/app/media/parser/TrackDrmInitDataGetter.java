package app.media.parser;

/**
 * Reads the {@code drmInitData} field of a {@link android.media.MediaParser.TrackData}.
 */
public final class TrackDrmInitDataGetter {
    public static android.media.DrmInitData getTrackDrmInitData(android.media.MediaParser.TrackData trackData) {
        // Null when the track carries no DRM initialization data.
        return trackData.drmInitData;
    }
}
