/*
 * Runnable that keeps one YouTubePlayerBridge from construction and, each time it runs, passes
 * only that bridge to a static bridge helper.
 */
package app.youtube.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeStopRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;

    public BridgeStopRunnable(YouTubePlayerBridge youTubePlayerBridge) {
        this.bridge = youTubePlayerBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.k(this.bridge);
    }
}
