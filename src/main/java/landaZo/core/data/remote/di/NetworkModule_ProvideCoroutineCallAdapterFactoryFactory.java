/*
 * Supplies the CoroutineCallAdapterFactory by calling
 * NetworkModule.provideCoroutineCallAdapterFactory; get() delegates to the static method, which
 * can also be called directly.
 */
package landaZo.core.data.remote.di;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the Deferred call adapter.
 */
public final class NetworkModule_ProvideCoroutineCallAdapterFactoryFactory implements Factory<CoroutineCallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideCoroutineCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CoroutineCallAdapterFactory get() {
    return provideCoroutineCallAdapterFactory(module);
  }

  public static NetworkModule_ProvideCoroutineCallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCoroutineCallAdapterFactoryFactory(module);
  }

  /**
   * Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
   * the message shown. Each call yields a fresh adapter factory, because the module method
   * constructs a new one.
   */
  public static CoroutineCallAdapterFactory provideCoroutineCallAdapterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideCoroutineCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
