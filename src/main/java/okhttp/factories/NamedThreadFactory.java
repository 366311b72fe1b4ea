/*
 * A ThreadFactory that keeps a name string and a daemon flag; newThread passes both, with the
 * Runnable, to the static Util.b and returns its Thread.
 */
package okhttp.factories;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public final class NamedThreadFactory implements ThreadFactory {
  public final String threadName;
  public final boolean daemon;

  public NamedThreadFactory(String threadName, boolean daemon) {
    this.threadName = threadName;
    this.daemon = daemon;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    return Util.b(this.threadName, this.daemon, runnable);
  }
}
