/*
 * Supplies the limited OkHttpClient by taking five interceptors from their providers and passing
 * them to NetworkModule.provideLimitHttpClient. Unlike the plain client factory, it adds
 * LimitInterceptor and lists header before error handling, because it mirrors this module method's
 * own parameter order. When the client is built, the limit interceptor is still added first,
 * whatever the argument order here.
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
import landaZo.core.data.api.interceptor.LimitInterceptor;

/**
 * Builds the limited client, which stops every call while the config disables the SDK.
 */
public final class NetworkModule_ProvideLimitHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  /**
   * This is the only dependency the plain client lacks; it is taken last here but added first to
   * the client.
   */
  private final Provider<LimitInterceptor> limitInterceptorProvider;

  /**
   * The constructor only stores the module and the providers, so no interceptor is created until
   * get() runs.
   */
  public NetworkModule_ProvideLimitHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider, Provider<AuthenticationInterceptor> authenticationInterceptorProvider, Provider<LimitInterceptor> limitInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.errorHandlingInterceptorProvider = errorHandlingInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.limitInterceptorProvider = limitInterceptorProvider;
  }

  /**
   * Each call fetches all five interceptors anew and builds a new client; whether the two clients
   * share interceptor instances depends on what the providers return.
   */
  @Override
  public OkHttpClient get() {
    return provideLimitHttpClient(module, loggingInterceptorProvider.get(), headerInterceptorProvider.get(), errorHandlingInterceptorProvider.get(), authenticationInterceptorProvider.get(), limitInterceptorProvider.get());
  }

  public static NetworkModule_ProvideLimitHttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider, Provider<AuthenticationInterceptor> authenticationInterceptorProvider, Provider<LimitInterceptor> limitInterceptorProvider) {
    return new NetworkModule_ProvideLimitHttpClientFactory(module, loggingInterceptorProvider, headerInterceptorProvider, errorHandlingInterceptorProvider, authenticationInterceptorProvider, limitInterceptorProvider);
  }

  /**
   * The arguments go in the order logging, header, error handling, authentication, limit, matching
   * the module method; a null client throws NullPointerException with the message shown.
   */
  public static OkHttpClient provideLimitHttpClient(NetworkModule instance, HttpLoggingInterceptor loggingInterceptor, HeaderInterceptor headerInterceptor, ErrorHandlingInterceptor errorHandlingInterceptor, AuthenticationInterceptor authenticationInterceptor, LimitInterceptor limitInterceptor) {
    return Preconditions.checkNotNull(instance.provideLimitHttpClient(loggingInterceptor, headerInterceptor, errorHandlingInterceptor, authenticationInterceptor, limitInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
