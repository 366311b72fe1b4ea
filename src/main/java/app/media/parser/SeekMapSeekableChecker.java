/*
 * Reports, through a static call, whether a MediaParser seek map allows seeking.
 */
package app.media.parser;

/**
 * Returns {@code SeekMap.isSeekable()}.
 */
public final class SeekMapSeekableChecker {
    public static boolean isSeekable(android.media.MediaParser.SeekMap seekMap) {
        return seekMap.isSeekable();
    }
}
