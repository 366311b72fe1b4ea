/*
 * An ExoMediaDrm.Provider that gets the ExoMediaDrm for the requested UUID from
 * FrameworkMediaDrm.b and returns it unchanged.
 */
package drm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.UUID;

public final class ExoMediaDrmProvider implements ExoMediaDrm.Provider {
    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.b(uuid);
    }
}
