/*
 * Supplies the ErrorHandlingInterceptor by taking a NetworkErrorHandler from its provider and
 * passing it to NetworkModule.provideErrorHandlingInterceptor.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import landaZo.core.data.api.interceptor.ErrorHandlingInterceptor;
import landaZo.core.data.remote.NetworkErrorHandler;

/**
 * Builds the interceptor that reports request outcomes to the network error handler.
 */
public final class NetworkModule_ProvideErrorHandlingInterceptorFactory implements Factory<ErrorHandlingInterceptor> {
  private final NetworkModule module;

  /**
   * The handler is held as a Provider, so it is looked up only when get() runs and not when the
   * factory is created.
   */
  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public NetworkModule_ProvideErrorHandlingInterceptorFactory(NetworkModule module, Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.module = module;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  /**
   * Nothing is cached: each call fetches the handler and builds a new interceptor through the
   * module.
   */
  @Override
  public ErrorHandlingInterceptor get() {
    return provideErrorHandlingInterceptor(module, networkErrorHandlerProvider.get());
  }

  public static NetworkModule_ProvideErrorHandlingInterceptorFactory create(NetworkModule module, Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new NetworkModule_ProvideErrorHandlingInterceptorFactory(module, networkErrorHandlerProvider);
  }

  /**
   * A null from the module method fails at once with NullPointerException instead of reaching the
   * OkHttp builders.
   */
  public static ErrorHandlingInterceptor provideErrorHandlingInterceptor(NetworkModule instance, NetworkErrorHandler networkErrorHandler) {
    return Preconditions.checkNotNull(instance.provideErrorHandlingInterceptor(networkErrorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
