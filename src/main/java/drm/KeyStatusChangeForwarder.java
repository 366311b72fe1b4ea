/*
 * Adapts Android's MediaDrm.OnKeyStatusChangeListener to ExoPlayer's matching listener. Each
 * platform callback is forwarded to FrameworkMediaDrm.a, preceded by the stored drm and listener.
 */
package drm;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.List;

public final class KeyStatusChangeForwarder implements MediaDrm.OnKeyStatusChangeListener {
    public final FrameworkMediaDrm drm;
    public final ExoMediaDrm.OnKeyStatusChangeListener listener;

    public KeyStatusChangeForwarder(FrameworkMediaDrm frameworkMediaDrm, ExoMediaDrm.OnKeyStatusChangeListener onKeyStatusChangeListener) {
        this.drm = frameworkMediaDrm;
        this.listener = onKeyStatusChangeListener;
    }

    @Override
    public void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List<MediaDrm.KeyStatus> keyInformation, boolean hasNewUsableKey) {
        // The session id, the list of key statuses and the hasNewUsableKey flag reach the target
        // exactly as the platform supplied them.
        FrameworkMediaDrm.a(this.drm, this.listener, mediaDrm, sessionId, keyInformation, hasNewUsableKey);
    }
}
