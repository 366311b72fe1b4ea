/*
 * Binds one CastPlayer into a ListenerSet.Event; on invoke the listener is cast to Player.Listener
 * and both go to the static CastPlayer.h.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastPlayerFourthEvent implements ListenerSet.Event {
  public final CastPlayer player;

  public CastPlayerFourthEvent(CastPlayer player) {
    this.player = player;
  }

  @Override
  public final void invoke(Object obj) {
  CastPlayer.h(this.player, (Player.Listener) obj);
  }
}
