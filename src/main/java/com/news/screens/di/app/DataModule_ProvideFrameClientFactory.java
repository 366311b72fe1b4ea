/*
 * Supplies an OkHttpClient from DataModule.provideFrameClient using only a Cache and the network
 * interceptor set. Unlike the secondary-cache, default and image downloader client factories, it
 * takes no plain interceptor set. get() resolves the cache first, then the set, and keeps nothing
 * between calls.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DataModule_ProvideFrameClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  /**
   * This is the only interceptor input. Adding a plain interceptor set would mean changing the
   * field, the constructor, create() and get() together.
   */
  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public DataModule_ProvideFrameClientFactory(
      Provider<Cache> cacheProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.cacheProvider = cacheProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  public static DataModule_ProvideFrameClientFactory create(
      Provider<Cache> cacheProvider, Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new DataModule_ProvideFrameClientFactory(cacheProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideFrameClient(Cache cache,
      Set<Interceptor> networkInterceptors) {
    // A null client throws NullPointerException with this message.
    return Preconditions.checkNotNull(DataModule.provideFrameClient(cache, networkInterceptors), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideFrameClient(cacheProvider.get(), networkInterceptorsProvider.get());
  }
}
