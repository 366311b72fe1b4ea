/*
 * Stores a CastPlayer so ListenerSet can call back later; invoke casts the listener to
 * Player.Listener and forwards both to the static CastPlayer.j.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastPlayerSecondEvent implements ListenerSet.Event {
  public final CastPlayer player;

  public CastPlayerSecondEvent(CastPlayer player) {
    this.player = player;
  }

  @Override
  public final void invoke(Object obj) {
  CastPlayer.j(this.player, (Player.Listener) obj);
  }
}
