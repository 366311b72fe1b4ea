/*
 * Supplies the MemoryCache by reading SKAppConfig and TimeProvider from their providers and
 * handing them to DataModule.provideMemoryCache, which returns an LRUMemoryCache sized from the
 * config.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.util.time.TimeProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvideMemoryCacheFactory implements Factory<MemoryCache> {
  private final DataModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  public DataModule_ProvideMemoryCacheFactory(DataModule module, Provider<SKAppConfig> appConfigProvider, Provider<TimeProvider> timeProviderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public MemoryCache get() {
    // Java evaluates arguments left to right, so the config is requested before the time provider.
    // Each call builds a new cache, since the factory keeps nothing between calls.
    return provideMemoryCache(module, appConfigProvider.get(), timeProviderProvider.get());
  }

  public static DataModule_ProvideMemoryCacheFactory create(DataModule module, Provider<SKAppConfig> appConfigProvider, Provider<TimeProvider> timeProviderProvider) {
    return new DataModule_ProvideMemoryCacheFactory(module, appConfigProvider, timeProviderProvider);
  }

  /**
   * Static entry point that skips the providers; a null from the module method ends in
   * NullPointerException.
   */
  public static MemoryCache provideMemoryCache(DataModule instance, SKAppConfig appConfig, TimeProvider timeProvider) {
    return Preconditions.checkNotNull(instance.provideMemoryCache(appConfig, timeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
