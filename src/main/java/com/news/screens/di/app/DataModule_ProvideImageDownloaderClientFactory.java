/*
 * Supplies an OkHttpClient from DataModule.provideImageDownloaderClient. It takes the same three
 * inputs in the same order as the secondary-cache client factory: a Cache, the interceptors set
 * and the networkInterceptors set. get() resolves them left to right and hands them through
 * unchanged. No client is held, so every get() calls the module method once more.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DataModule_ProvideImageDownloaderClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  /**
   * This has the same type as interceptorsProvider. Position in the constructor and in create() is
   * all that separates them.
   */
  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public DataModule_ProvideImageDownloaderClientFactory(
      Provider<Cache> cacheProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.cacheProvider = cacheProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  public static DataModule_ProvideImageDownloaderClientFactory create(
      Provider<Cache> cacheProvider, Provider<Set<Interceptor>> interceptorsProvider, Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new DataModule_ProvideImageDownloaderClientFactory(cacheProvider, interceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideImageDownloaderClient(Cache cache,
      Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors) {
    // A null client throws NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(DataModule.provideImageDownloaderClient(cache, interceptors, networkInterceptors), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideImageDownloaderClient(cacheProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get());
  }
}
