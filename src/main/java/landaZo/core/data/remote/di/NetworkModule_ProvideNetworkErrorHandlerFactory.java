/*
 * Supplies the NetworkErrorHandler from NetworkModule.provideNetworkErrorHandler, which returns a
 * new GlobalNetworkErrorHandler under the interface type.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.remote.NetworkErrorHandler;

/**
 * Gives the handler that collects the outcome of every request.
 */
public final class NetworkModule_ProvideNetworkErrorHandlerFactory implements Factory<NetworkErrorHandler> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkErrorHandlerFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * A new handler is created on each call; the factory keeps only the module.
   */
  @Override
  public NetworkErrorHandler get() {
    return provideNetworkErrorHandler(module);
  }

  public static NetworkModule_ProvideNetworkErrorHandlerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkErrorHandlerFactory(module);
  }

  /**
   * This is the static entry point used by get() and by direct callers; a null handler throws
   * NullPointerException with the message shown.
   */
  public static NetworkErrorHandler provideNetworkErrorHandler(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
