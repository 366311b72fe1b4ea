package app.media.parser;

/**
 * Reads the {@code uuid} field of a {@code DrmInitData.SchemeInitData}.
 */
public final class SchemeInitDataUuidGetter {
    public static java.util.UUID getSchemeUuid(android.media.DrmInitData.SchemeInitData schemeInitData) {
        // Direct field read; the returned UUID is itself immutable.
        return schemeInitData.uuid;
    }
}
