/*
 * Supplies a SearchRepository by resolving seven dependencies and passing them, with the stored
 * module, to the module's provideSearchRepository. It follows the same pattern as the collection,
 * edition and manifest repository factories, with SearchParser as the differing dependency.
 * Nothing is resolved at construction. Each get() asks every provider again and calls the module
 * again, keeping no repository here. A null from the module is rejected with a
 * NullPointerException.
 */
package com.sylavel.galdevia.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.repository.parse.parsers.SearchParser;
import com.sylavel.galdevia.data.repository.repositories.SearchRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  // Module instance that builds the repository on each get().
  private final GaldeViaDynamicProviderDefaultsModule module;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  // Yields the SearchParser. The search parser factory in this package can supply it from a Gson.
  private final Provider<SearchParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  // Only assigns references; providers are neither called nor null-checked here.
  public GaldeViaDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<SearchParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public SearchRepository get() {
    // Providers are asked left to right in declared order. The first one that throws stops the
    // rest, and the module is not called.
    return provideSearchRepository(module, appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  // Equivalent to the constructor with identical arguments.
  public static GaldeViaDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<SearchParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory(module, appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  // Bypasses the providers when values are already resolved. A null from the module fails in
  // checkNotNullFromProvides with a NullPointerException.
  public static SearchRepository provideSearchRepository(GaldeViaDynamicProviderDefaultsModule instance, NKAppConfig appConfig, MemoryCache memoryCache, Network network, SearchParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider));
  }
}
