package app.media.parser;

/**
 * Casts an object to {@code MediaParser.InputReader}.
 */
public final class InputReaderCaster {
    public static android.media.MediaParser.InputReader toInputReader(Object inputReader) {
        // Throws ClassCastException for any other type; null passes through as null.
        return (android.media.MediaParser.InputReader) inputReader;
    }
}
