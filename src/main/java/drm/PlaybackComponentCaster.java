/*
 * Casts an Object to MediaDrm.PlaybackComponent; another type throws ClassCastException, while
 * null passes through.
 */
package drm;

import android.media.MediaDrm;

public final class PlaybackComponentCaster {
    public static MediaDrm.PlaybackComponent cast(Object value) {
        return (MediaDrm.PlaybackComponent) value;
    }
}
