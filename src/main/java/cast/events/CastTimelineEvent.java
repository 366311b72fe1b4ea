/*
 * Holds one Timeline so ListenerSet can deliver it to every listener; invoke casts the listener to
 * Player.Listener and delegates to the static CastPlayer.i.
 */
package cast.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastTimelineEvent implements ListenerSet.Event {
  public final Timeline timeline;

  public CastTimelineEvent(Timeline timeline) {
    this.timeline = timeline;
  }

  @Override
  public final void invoke(Object obj) {
    CastPlayer.i(this.timeline, (Player.Listener) obj);
  }
}
