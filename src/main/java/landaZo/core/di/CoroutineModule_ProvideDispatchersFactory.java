/*
 * Adapts CoroutineModule's provideDispatchers() method to Dagger's Factory interface, and every
 * get() delegates to the static provideDispatchers with the stored module instance.
 */
package landaZo.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.utils.coroutine.DispatchersProvider;

public final class CoroutineModule_ProvideDispatchersFactory implements Factory<DispatchersProvider> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideDispatchersFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public DispatchersProvider get() {
    return provideDispatchers(module);
  }

  public static CoroutineModule_ProvideDispatchersFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideDispatchersFactory(module);
  }

  public static DispatchersProvider provideDispatchers(CoroutineModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands out a null DispatchersProvider.
    return Preconditions.checkNotNull(instance.provideDispatchers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
