/*
 * Supplies the default OkHttpClient. get() resolves five providers, cache, app config, certificate
 * pinner and two interceptor sets, and passes them in that order to the module's
 * provideDefaultClient. The factory keeps no client of its own, so each get() call would build a
 * new client with a new builder.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.Set;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideDefaultClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  /**
   * The two interceptor-set providers have the same Java type. They are told apart only by
   * position: default set first, frame set second, matching the module method's parameter order.
   */
  private final Provider<Set<Interceptor>> defaultInterceptorsProvider;

  private final Provider<Set<Interceptor>> frameInterceptorsProvider;

  public NetworkModule_ProvideDefaultClientFactory(NetworkModule module, Provider<Cache> cacheProvider, Provider<SKAppConfig> appConfigProvider, Provider<CertificatePinner> certificatePinnerProvider, Provider<Set<Interceptor>> defaultInterceptorsProvider, Provider<Set<Interceptor>> frameInterceptorsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.appConfigProvider = appConfigProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.defaultInterceptorsProvider = defaultInterceptorsProvider;
    this.frameInterceptorsProvider = frameInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every provider is queried each time, in argument order, before the module method runs. A
    // failing provider therefore stops the call before any client is built.
    return provideDefaultClient(module, cacheProvider.get(), appConfigProvider.get(), certificatePinnerProvider.get(), defaultInterceptorsProvider.get(), frameInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideDefaultClientFactory create(NetworkModule module, Provider<Cache> cacheProvider, Provider<SKAppConfig> appConfigProvider, Provider<CertificatePinner> certificatePinnerProvider, Provider<Set<Interceptor>> defaultInterceptorsProvider, Provider<Set<Interceptor>> frameInterceptorsProvider) {
    return new NetworkModule_ProvideDefaultClientFactory(module, cacheProvider, appConfigProvider, certificatePinnerProvider, defaultInterceptorsProvider, frameInterceptorsProvider);
  }

  /**
   * Static form of the provision. Preconditions.checkNotNull throws a NullPointerException with
   * the message below if the module returns null, so the client handed out is never null.
   */
  public static OkHttpClient provideDefaultClient(NetworkModule instance, Cache cache, SKAppConfig appConfig, CertificatePinner certificatePinner, Set<Interceptor> defaultInterceptors, Set<Interceptor> frameInterceptors) {
    return Preconditions.checkNotNull(instance.provideDefaultClient(cache, appConfig, certificatePinner, defaultInterceptors, frameInterceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
