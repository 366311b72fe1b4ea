/*
 * A DrmSessionReference whose release only calls the static
 * DrmSessionManager.DrmSessionReference.b and uses no per-instance state.
 */
package drm;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DrmSessionReferenceReleaser implements DrmSessionManager.DrmSessionReference {
    @Override
    public final void release() {
        DrmSessionManager.DrmSessionReference.b();
    }
}
