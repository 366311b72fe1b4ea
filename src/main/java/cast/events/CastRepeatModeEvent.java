/*
 * Captures a repeat mode int for ListenerSet; invoke casts the listener to Player.Listener and
 * passes it with that int to the static CastPlayer.k.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastRepeatModeEvent implements ListenerSet.Event {
  public final int repeatMode;

  public CastRepeatModeEvent(int repeatMode) {
    this.repeatMode = repeatMode;
  }

  @Override
  public final void invoke(Object obj) {
    CastPlayer.k(this.repeatMode, (Player.Listener) obj);
  }
}
