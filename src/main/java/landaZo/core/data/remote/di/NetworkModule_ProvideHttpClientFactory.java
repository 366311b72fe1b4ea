/*
 * Supplies the plain OkHttpClient by taking four interceptors from their providers and passing
 * them to NetworkModule.provideHttpClient. The constructor, create and the static method list them
 * as logging, error handling, header and authentication. That order follows the module method's
 * parameters, not the order in which the client adds the interceptors. The providers have
 * different types, so swapping two would not compile, but the argument positions must keep
 * matching the module signature.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import landaZo.core.data.api.interceptor.AuthenticationInterceptor;
import landaZo.core.data.api.interceptor.ErrorHandlingInterceptor;
import landaZo.core.data.api.interceptor.HeaderInterceptor;

/**
 * Builds the plain client.
 */
public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.errorHandlingInterceptorProvider = errorHandlingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are queried on every call, so each call builds a new client from whatever
    // instances they return; nothing is cached here.
    return provideHttpClient(module, loggingInterceptorProvider.get(), errorHandlingInterceptorProvider.get(), headerInterceptorProvider.get(), authenticationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, loggingInterceptorProvider, errorHandlingInterceptorProvider, headerInterceptorProvider, authenticationInterceptorProvider);
  }

  /**
   * The module adds the interceptors in the order header, authentication, error handling, logging,
   * whatever the argument order here; a null client throws NullPointerException.
   */
  public static OkHttpClient provideHttpClient(NetworkModule instance, HttpLoggingInterceptor loggingInterceptor, ErrorHandlingInterceptor errorHandlingInterceptor, HeaderInterceptor headerInterceptor, AuthenticationInterceptor authenticationInterceptor) {
    return Preconditions.checkNotNull(instance.provideHttpClient(loggingInterceptor, errorHandlingInterceptor, headerInterceptor, authenticationInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
