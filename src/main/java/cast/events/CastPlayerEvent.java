/*
 * Wraps a CastPlayer as a ListenerSet.Event; invoke hands the player and the listener, cast to
 * Player.Listener, to the static CastPlayer.c.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastPlayerEvent implements ListenerSet.Event {
  public final CastPlayer player;

  public CastPlayerEvent(CastPlayer player) {
    this.player = player;
  }

  @Override
  public final void invoke(Object obj) {
    CastPlayer.c(this.player, (Player.Listener) obj);
  }
}
