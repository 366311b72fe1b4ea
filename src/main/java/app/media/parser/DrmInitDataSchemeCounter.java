/*
 * Returns how many scheme init data entries a DrmInitData holds; a null argument throws
 * NullPointerException.
 */
package app.media.parser;

/**
 * Returns {@code DrmInitData.getSchemeInitDataCount()}.
 */
public final class DrmInitDataSchemeCounter {
    public static int getSchemeInitDataCount(android.media.DrmInitData drmInitData) {
        return drmInitData.getSchemeInitDataCount();
    }
}
