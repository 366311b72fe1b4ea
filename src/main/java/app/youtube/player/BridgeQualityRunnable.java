/*
 * Runnable that captures a YouTubePlayerBridge and a playback quality when it is built, then on
 * each run passes both to a static bridge helper.
 */
package app.youtube.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeQualityRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    /**
     * Fixed at construction, so a delayed run still forwards the quality that was captured when
     * this runnable was created.
     */
    public final PlayerConstants.PlaybackQuality quality;

    public BridgeQualityRunnable(YouTubePlayerBridge youTubePlayerBridge, PlayerConstants.PlaybackQuality playbackQuality) {
        this.bridge = youTubePlayerBridge;
        this.quality = playbackQuality;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.c(this.bridge, this.quality);
    }
}
