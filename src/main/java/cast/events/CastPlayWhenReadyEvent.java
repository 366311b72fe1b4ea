/*
 * Captures a play-when-ready flag and a playback state int at construction; invoke passes both,
 * along with the listener cast to Player.Listener, to the static CastPlayer.m.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastPlayWhenReadyEvent implements ListenerSet.Event {
  public final boolean playWhenReady;

  public final int playbackState;

  public CastPlayWhenReadyEvent(boolean playWhenReady, int playbackState) {
    this.playWhenReady = playWhenReady;
    this.playbackState = playbackState;
  }

  @Override
  public final void invoke(Object obj) {
  CastPlayer.m(this.playWhenReady, this.playbackState, (Player.Listener) obj);
  }
}
