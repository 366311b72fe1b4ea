/*
 * Runnable that captures a YouTubePlayerBridge and a player error when it is built, then on each
 * run passes both to a static bridge helper.
 */
package app.youtube.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeErrorRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    /**
     * Fixed at construction, so a delayed run still forwards the error that was captured when this
     * runnable was created.
     */
    public final PlayerConstants.PlayerError error;

    public BridgeErrorRunnable(YouTubePlayerBridge youTubePlayerBridge, PlayerConstants.PlayerError playerError) {
        this.bridge = youTubePlayerBridge;
        this.error = playerError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.i(this.bridge, this.error);
    }
}
