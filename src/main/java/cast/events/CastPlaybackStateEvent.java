/*
 * Captures the same pair as CastPlayWhenReadyEvent, a play-when-ready flag and a playback state
 * int, but invoke forwards them with the Player.Listener-cast listener to CastPlayer.e instead of
 * m.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastPlaybackStateEvent implements ListenerSet.Event {
  public final boolean playWhenReady;

  public final int playbackState;

  public CastPlaybackStateEvent(boolean playWhenReady, int playbackState) {
    this.playWhenReady = playWhenReady;
    this.playbackState = playbackState;
  }

  @Override
  public final void invoke(Object obj) {
    CastPlayer.e(this.playWhenReady, this.playbackState, (Player.Listener) obj);
  }
}
