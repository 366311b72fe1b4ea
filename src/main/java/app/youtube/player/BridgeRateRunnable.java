/*
 * Runnable that captures a YouTubePlayerBridge and a playback rate when it is built, then on each
 * run passes both to a static bridge helper.
 */
package app.youtube.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeRateRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    /**
     * Fixed at construction, so a delayed run still forwards the rate that was captured when this
     * runnable was created.
     */
    public final PlayerConstants.PlaybackRate rate;

    public BridgeRateRunnable(YouTubePlayerBridge youTubePlayerBridge, PlayerConstants.PlaybackRate playbackRate) {
        this.bridge = youTubePlayerBridge;
        this.rate = playbackRate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.f(this.bridge, this.rate);
    }
}
