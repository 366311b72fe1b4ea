/*
 * Asks a MediaDrm whether the given MIME type needs a secure decoder.
 */
package drm;

import android.media.MediaDrm;

public final class SecureDecoderChecker {
    public static boolean requiresSecureDecoder(MediaDrm mediaDrm, String mimeType) {
        return mediaDrm.requiresSecureDecoder(mimeType);
    }
}
