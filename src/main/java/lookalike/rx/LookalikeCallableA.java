/*
 * A Callable bound to one LookalikeDataProviderImpl; call returns whatever the static
 * LookalikeDataProviderImpl.a yields for that provider, and nothing else.
 */
package lookalike.rx;

import com.welredor.android.lookalike.LookalikeDataProviderImpl;

import java.util.concurrent.Callable;

public final class LookalikeCallableA implements Callable {
  public final LookalikeDataProviderImpl provider;

  public LookalikeCallableA(LookalikeDataProviderImpl provider) {
    this.provider = provider;
  }

  @Override
  public final Object call() {
    return LookalikeDataProviderImpl.a(this.provider);
  }
}
