package app.media.parser;

/**
 * Reads the {@code timeMicros} field of a {@code MediaParser.SeekPoint}.
 */
public final class SeekPointTimeGetter {
    public static long getTimeMicros(android.media.MediaParser.SeekPoint point) {
        // Value is in microseconds; for example 2500000 means 2500 ms.
        return point.timeMicros;
    }
}
