/*
 * Captures a shuffle-mode flag when built; invoke casts each listener to Player.Listener and hands
 * it with that flag to the static CastPlayer.o.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastShuffleModeEvent implements ListenerSet.Event {
  public final boolean shuffleModeEnabled;

  public CastShuffleModeEvent(boolean shuffleModeEnabled) {
    this.shuffleModeEnabled = shuffleModeEnabled;
  }

  @Override
  public final void invoke(Object obj) {
    CastPlayer.o(this.shuffleModeEnabled, (Player.Listener) obj);
  }
}
