/*
 * Supplies an OkHttpClient from DataModule.provideClientWithSecondaryCache, built from a Cache and
 * two interceptor sets named interceptors and networkInterceptors. get() resolves the three
 * providers in argument order, cache first, and passes the values straight through. Nothing is
 * stored here, so every get() calls the module method again.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DataModule_ProvideClientWithSecondaryCacheFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  /**
   * This has the same type as interceptorsProvider. Only argument position in the constructor and
   * in create() keeps the two apart, so swapping them would still compile.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public DataModule_ProvideClientWithSecondaryCacheFactory(
      Provider<Cache> cacheProvider, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.cacheProvider = cacheProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  public static DataModule_ProvideClientWithSecondaryCacheFactory create(
      Provider<Cache> cacheProvider, Provider<Set<Interceptor>> interceptorsProvider, Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new DataModule_ProvideClientWithSecondaryCacheFactory(cacheProvider, interceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideClientWithSecondaryCache(Cache cache,
      Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors) {
    // A null client from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(DataModule.provideClientWithSecondaryCache(cache, interceptors, networkInterceptors), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideClientWithSecondaryCache(cacheProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get());
  }
}
