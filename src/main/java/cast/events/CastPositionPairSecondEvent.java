/*
 * Holds the same old and new Player.PositionInfo pair as CastPositionPairEvent, but invoke
 * forwards them, old first, with the Player.Listener-cast listener to the static CastPlayer.r
 * instead.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastPositionPairSecondEvent implements ListenerSet.Event {
  public final Player.PositionInfo oldPosition;

  public final Player.PositionInfo newPosition;

  public CastPositionPairSecondEvent(
      Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    this.oldPosition = oldPosition;
    this.newPosition = newPosition;
  }

  @Override
  public final void invoke(Object obj) {
  CastPlayer.r(this.oldPosition, this.newPosition, (Player.Listener) obj);
  }
}
