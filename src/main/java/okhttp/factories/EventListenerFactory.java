/*
 * An OkHttp EventListener.Factory holding one EventListener; create passes that listener and each
 * Call to the static Util.a and returns its result.
 */
package okhttp.factories;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class EventListenerFactory implements EventListener.Factory {
  public final EventListener eventListener;

  public EventListenerFactory(EventListener eventListener) {
    this.eventListener = eventListener;
  }

  @Override
  public final EventListener create(Call call) {
    return Util.a(this.eventListener, call);
  }
}
