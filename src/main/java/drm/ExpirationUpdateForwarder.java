/*
 * Adapts Android's MediaDrm.OnExpirationUpdateListener to ExoPlayer's listener of the same name.
 * Each platform callback goes to FrameworkMediaDrm.d, with the stored drm and listener first.
 */
package drm;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

public final class ExpirationUpdateForwarder implements MediaDrm.OnExpirationUpdateListener {
    public final FrameworkMediaDrm drm;
    public final ExoMediaDrm.OnExpirationUpdateListener listener;

    public ExpirationUpdateForwarder(FrameworkMediaDrm frameworkMediaDrm, ExoMediaDrm.OnExpirationUpdateListener onExpirationUpdateListener) {
        this.drm = frameworkMediaDrm;
        this.listener = onExpirationUpdateListener;
    }

    @Override
    public void onExpirationUpdate(MediaDrm mediaDrm, byte[] sessionId, long expirationTimeMs) {
        // The session id array and expirationTimeMs are passed through as received, with no
        // conversion of the millisecond value.
        FrameworkMediaDrm.d(this.drm, this.listener, mediaDrm, sessionId, expirationTimeMs);
    }
}
