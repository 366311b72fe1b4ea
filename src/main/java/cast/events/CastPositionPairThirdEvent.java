/*
 * Keeps an old and a new Player.PositionInfo for deferred dispatch; invoke passes old then new,
 * plus the listener cast to Player.Listener, to the static CastPlayer.p.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastPositionPairThirdEvent implements ListenerSet.Event {
  public final Player.PositionInfo oldPosition;

  public final Player.PositionInfo newPosition;

  public CastPositionPairThirdEvent(
      Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    this.oldPosition = oldPosition;
    this.newPosition = newPosition;
  }

  @Override
  public final void invoke(Object obj) {
  CastPlayer.p(this.oldPosition, this.newPosition, (Player.Listener) obj);
  }
}
