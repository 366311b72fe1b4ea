/*
 * Adapts a CastPlayer to ListenerSet's iteration-finished callback: invoke casts the listener to
 * Player.Listener and passes it, together with the player and the FlagSet, to the static
 * CastPlayer.q.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastIterationFinishedEvent implements ListenerSet.IterationFinishedEvent {
  public final CastPlayer player;

  public CastIterationFinishedEvent(CastPlayer player) {
    this.player = player;
  }

  @Override
  public final void invoke(Object obj, FlagSet flagSet) {
    CastPlayer.q(this.player, (Player.Listener) obj, flagSet);
  }
}
