/*
 * A Callable bound to one LookalikeDataProviderImpl whose call returns the result of the static
 * LookalikeDataProviderImpl.f applied to that provider.
 */
package lookalike.rx;

import com.welredor.android.lookalike.LookalikeDataProviderImpl;

import java.util.concurrent.Callable;

public final class LookalikeCallableB implements Callable {
  public final LookalikeDataProviderImpl provider;

  public LookalikeCallableB(LookalikeDataProviderImpl provider) {
    this.provider = provider;
  }

  @Override
  public final Object call() {
    return LookalikeDataProviderImpl.f(this.provider);
  }
}
