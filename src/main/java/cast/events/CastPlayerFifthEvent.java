/*
 * Binds one CastPlayer into a ListenerSet.Event whose invoke casts each listener to
 * Player.Listener and passes it with the player to the static CastPlayer.l.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastPlayerFifthEvent implements ListenerSet.Event {
  public final CastPlayer player;

  public CastPlayerFifthEvent(CastPlayer player) {
    this.player = player;
  }

  @Override
  public final void invoke(Object obj) {
  CastPlayer.l(this.player, (Player.Listener) obj);
  }
}
