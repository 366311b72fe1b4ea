/*
 * Captures a repeat mode int like CastRepeatModeEvent, yet invoke forwards it with the
 * Player.Listener-cast listener to the static CastPlayer.n instead.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastRepeatModeSecondEvent implements ListenerSet.Event {
  public final int repeatMode;

  public CastRepeatModeSecondEvent(int repeatMode) {
    this.repeatMode = repeatMode;
  }

  @Override
  public final void invoke(Object obj) {
  CastPlayer.n(this.repeatMode, (Player.Listener) obj);
  }
}
