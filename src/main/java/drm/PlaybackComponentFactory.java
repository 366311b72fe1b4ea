/*
 * Static helper that returns the MediaDrm playback component for the given session id.
 */
package drm;

import android.media.MediaDrm;

public final class PlaybackComponentFactory {
    public static MediaDrm.PlaybackComponent getPlaybackComponent(MediaDrm mediaDrm, byte[] sessionId) {
        return mediaDrm.getPlaybackComponent(sessionId);
    }
}
