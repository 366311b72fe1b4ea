/*
 * Captures one MediaItem so ListenerSet can deliver it later; invoke casts each listener to
 * Player.Listener and hands it, with that item, to the static CastPlayer.s.
 */
package cast.events;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastMediaItemEvent implements ListenerSet.Event {
  public final MediaItem mediaItem;

  public CastMediaItemEvent(MediaItem mediaItem) {
    this.mediaItem = mediaItem;
  }

  @Override
  public final void invoke(Object obj) {
  CastPlayer.s(this.mediaItem, (Player.Listener) obj);
  }
}
