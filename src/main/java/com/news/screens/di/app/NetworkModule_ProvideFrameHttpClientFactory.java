/*
 * Supplies the OkHttpClient qualified "frame". get() takes the shared cache and the frame
 * interceptor set from their providers and calls the module's provideFrameHttpClient. No client is
 * stored here, so repeated get() calls each build a new client.
 */
package com.news.screens.di.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.Set;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideFrameHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Set<Interceptor>> frameInterceptorsProvider;

  public NetworkModule_ProvideFrameHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider, Provider<Set<Interceptor>> frameInterceptorsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.frameInterceptorsProvider = frameInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideFrameHttpClient(module, cacheProvider.get(), frameInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideFrameHttpClientFactory create(NetworkModule module, Provider<Cache> cacheProvider, Provider<Set<Interceptor>> frameInterceptorsProvider) {
    return new NetworkModule_ProvideFrameHttpClientFactory(module, cacheProvider, frameInterceptorsProvider);
  }

  /**
   * Callable without a factory instance. A null from the module raises a NullPointerException with
   * the message below rather than reaching the caller.
   */
  public static OkHttpClient provideFrameHttpClient(NetworkModule instance, Cache cache, Set<Interceptor> frameInterceptors) {
    return Preconditions.checkNotNull(instance.provideFrameHttpClient(cache, frameInterceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
