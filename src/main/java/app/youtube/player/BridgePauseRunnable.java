/*
 * Runnable that keeps one YouTubePlayerBridge from construction and, each time it runs, passes
 * only that bridge to a static bridge helper.
 */
package app.youtube.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgePauseRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;

    public BridgePauseRunnable(YouTubePlayerBridge youTubePlayerBridge) {
        this.bridge = youTubePlayerBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.b(this.bridge);
    }
}
