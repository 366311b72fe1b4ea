/*
 * Holds PlaybackParameters for deferred delivery through ListenerSet; invoke casts the listener to
 * Player.Listener, which throws ClassCastException for any other type, and forwards both to the
 * static CastPlayer.d.
 */
package cast.events;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastPlaybackParametersEvent implements ListenerSet.Event {
  public final PlaybackParameters playbackParameters;

  public CastPlaybackParametersEvent(PlaybackParameters playbackParameters) {
    this.playbackParameters = playbackParameters;
  }

  @Override
  public final void invoke(Object obj) {
    CastPlayer.d(this.playbackParameters, (Player.Listener) obj);
  }
}
