package app.media.parser;

/**
 * Reads bytes from the input via {@code InputReader.read(byte[], int, int)}.
 */
public final class InputReaderReader {
    public static int readInput(android.media.MediaParser.InputReader input, byte[] buffer, int offset, int length)
            throws java.io.IOException {
        // May read fewer bytes than requested; returns -1 at end of input.
        return input.read(buffer, offset, length);
    }
}
