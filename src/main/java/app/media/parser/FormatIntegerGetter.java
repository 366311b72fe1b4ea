package app.media.parser;

/**
 * Calls {@code MediaFormat.getInteger(String, int)}, which returns the
 * default value when the key is absent.
 */
public final class FormatIntegerGetter {
    public static int getFormatInteger(android.media.MediaFormat format, String key, int defaultValue) {
        // Available from API 29; throws ClassCastException if the key holds a non-integer.
        return format.getInteger(key, defaultValue);
    }
}
