/*
 * Stores a CastPlayer for a later ListenerSet callback; invoke casts the listener to
 * Player.Listener and delegates with the player to the static CastPlayer.f.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastPlayerThirdEvent implements ListenerSet.Event {
  public final CastPlayer player;

  public CastPlayerThirdEvent(CastPlayer player) {
    this.player = player;
  }

  @Override
  public final void invoke(Object obj) {
  CastPlayer.f(this.player, (Player.Listener) obj);
  }
}
