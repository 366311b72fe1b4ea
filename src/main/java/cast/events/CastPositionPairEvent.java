/*
 * Carries an old and a new Player.PositionInfo captured when the event is built; invoke passes
 * them in that order, with the listener cast to Player.Listener, to the static CastPlayer.g.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastPositionPairEvent implements ListenerSet.Event {
  public final Player.PositionInfo oldPosition;

  public final Player.PositionInfo newPosition;

  public CastPositionPairEvent(
      Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    this.oldPosition = oldPosition;
    this.newPosition = newPosition;
  }

  @Override
  public final void invoke(Object obj) {
  CastPlayer.g(this.oldPosition, this.newPosition, (Player.Listener) obj);
  }
}
