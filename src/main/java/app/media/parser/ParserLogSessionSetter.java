/*
 * Attaches the given metrics LogSessionId to a MediaParser through a static call; a null parser
 * throws NullPointerException.
 */
package app.media.parser;

/**
 * Calls {@link android.media.MediaParser#setLogSessionId(android.media.metrics.LogSessionId)}.
 */
public final class ParserLogSessionSetter {
    public static void applyLogSessionId(android.media.MediaParser parser, android.media.metrics.LogSessionId id) {
        parser.setLogSessionId(id);
    }
}
