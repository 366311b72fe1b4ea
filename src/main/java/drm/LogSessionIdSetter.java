/*
 * Static helper that attaches a metrics LogSessionId to a DRM playback component through
 * MediaDrm.PlaybackComponent.setLogSessionId.
 */
package drm;

import android.media.MediaDrm;
import android.media.metrics.LogSessionId;

public final class LogSessionIdSetter {
    public static void setLogSessionId(MediaDrm.PlaybackComponent playbackComponent, LogSessionId logSessionId) {
        playbackComponent.setLogSessionId(logSessionId);
    }
}
