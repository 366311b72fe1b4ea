/*
 * Runnable that captures a YouTubePlayerBridge and a player state when it is built, then on each
 * run passes both to a static bridge helper.
 */
package app.youtube.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeStateRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    /**
     * Fixed at construction, so a delayed run still forwards the state that was captured when this
     * runnable was created.
     */
    public final PlayerConstants.PlayerState state;

    public BridgeStateRunnable(YouTubePlayerBridge youTubePlayerBridge, PlayerConstants.PlayerState playerState) {
        this.bridge = youTubePlayerBridge;
        this.state = playerState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.e(this.bridge, this.state);
    }
}
