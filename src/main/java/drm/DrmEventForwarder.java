/*
 * Adapts Android's MediaDrm.OnEventListener to ExoPlayer's ExoMediaDrm.OnEventListener. Each
 * platform event is forwarded to FrameworkMediaDrm.c, with the stored drm and listener placed
 * first.
 */
package drm;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final FrameworkMediaDrm drm;
    public final ExoMediaDrm.OnEventListener listener;

    public DrmEventForwarder(FrameworkMediaDrm frameworkMediaDrm, ExoMediaDrm.OnEventListener onEventListener) {
        this.drm = frameworkMediaDrm;
        this.listener = onEventListener;
    }

    @Override
    public void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        // sessionId and data are passed on as the same array references that the platform
        // supplied.
        FrameworkMediaDrm.c(this.drm, this.listener, mediaDrm, sessionId, event, extra, data);
    }
}
