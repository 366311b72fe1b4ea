/*
 * Runnable that captures a YouTubePlayerBridge and a video id string when it is built, then on
 * each run passes both to a static bridge helper without checking the string.
 */
package app.youtube.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeVideoIdRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    public final String videoId;

    public BridgeVideoIdRunnable(YouTubePlayerBridge youTubePlayerBridge, String videoId) {
        this.bridge = youTubePlayerBridge;
        this.videoId = videoId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.g(this.bridge, this.videoId);
    }
}
