/*
 * Exposes MediaParser.InputReader.getLength as a static call that returns the length the reader
 * reports.
 */
package app.media.parser;

/**
 * Returns {@code InputReader.getLength()}.
 */
public final class InputReaderLengthGetter {
    public static long getInputLength(android.media.MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }
}
