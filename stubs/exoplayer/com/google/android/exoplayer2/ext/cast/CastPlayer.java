// Stand-in for ExoPlayer 2 (ext-cast) in this build: a player for a cast receiver. There is no cast
// device, so no session is ever available and the listener is never called; the player keeps the state
// it is given (BasePlayer) but prepares nothing, as a cast player without a session does.
package com.google.android.exoplayer2.ext.cast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.gms.cast.framework.CastContext;

public final class CastPlayer extends BasePlayer {
    @Nullable private SessionAvailabilityListener sessionAvailabilityListener;

    public CastPlayer(@NonNull CastContext castContext) {
        super(null);
    }

    public boolean isCastSessionAvailable() {
        return false;
    }

    public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
        this.sessionAvailabilityListener = listener;
    }

    /** Without a session there is no receiver to load the item on. */
    @Override
    public void prepare() {
    }
}
