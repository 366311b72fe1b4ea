/*
 * A Consumer that calls drmKeysRemoved on each DrmSessionEventListener.EventDispatcher it
 * receives; any other argument type fails the cast.
 */
package drm;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;

public final class DrmKeysRemovedConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }
}
