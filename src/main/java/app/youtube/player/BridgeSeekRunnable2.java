/*
 * Runnable that captures a YouTubePlayerBridge and a float when it is built, then on each run
 * passes both to a static bridge helper other than the one BridgeSeekRunnable calls.
 */
package app.youtube.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeSeekRunnable2 implements Runnable {
    public final YouTubePlayerBridge bridge;
    public final float value;

    public BridgeSeekRunnable2(YouTubePlayerBridge youTubePlayerBridge, float value) {
        this.bridge = youTubePlayerBridge;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.a(this.bridge, this.value);
    }
}
