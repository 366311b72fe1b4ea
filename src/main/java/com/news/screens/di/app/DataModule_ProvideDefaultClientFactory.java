/*
 * Supplies an OkHttpClient from DataModule.provideDefaultClient. Of the client factories in this
 * package (secondary-cache, frame, image downloader and this one), it is the only one that also
 * takes an AppConfig besides the Cache and both interceptor sets. get() resolves the four
 * providers and forwards their values unchanged. It stores no client, so each call builds through
 * the module again.
 */
package com.news.screens.di.app;

import com.news.screens.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DataModule_ProvideDefaultClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  /**
   * Both interceptor providers share the type Provider<Set<Interceptor>>. The constructor and
   * create() tell them apart only by position.
   */
  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  private final Provider<AppConfig> appConfigProvider;

  public DataModule_ProvideDefaultClientFactory(
      Provider<Cache> cacheProvider, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<AppConfig> appConfigProvider) {
    this.cacheProvider = cacheProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static DataModule_ProvideDefaultClientFactory create(
      Provider<Cache> cacheProvider, Provider<Set<Interceptor>> interceptorsProvider, Provider<Set<Interceptor>> networkInterceptorsProvider, Provider<AppConfig> appConfigProvider) {
    return new DataModule_ProvideDefaultClientFactory(cacheProvider, interceptorsProvider, networkInterceptorsProvider, appConfigProvider);
  }

  public static OkHttpClient provideDefaultClient(Cache cache,
      Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors, AppConfig appConfig) {
    // A null client throws NullPointerException with this message.
    return Preconditions.checkNotNull(DataModule.provideDefaultClient(cache, interceptors, networkInterceptors, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right: the cache first, then interceptors, then
    // networkInterceptors, and the AppConfig last. If one provider throws, the providers after it
    // are never asked.
    return provideDefaultClient(cacheProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get(), appConfigProvider.get());
  }
}
