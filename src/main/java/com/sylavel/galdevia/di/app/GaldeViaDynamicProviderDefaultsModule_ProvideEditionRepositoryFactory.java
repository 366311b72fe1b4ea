/*
 * Supplies an EditionRepository by resolving seven dependencies and handing them, with the stored
 * module, to the module's provideEditionRepository. Its shape matches the collection, manifest and
 * search repository factories here; only the parser type, EditionParser, differs. Construction
 * stores references only. Every get() asks each provider again and calls the module again, and
 * this class holds no repository of its own. A null from the module ends in a
 * NullPointerException.
 */
package com.sylavel.galdevia.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.repository.parse.parsers.EditionParser;
import com.sylavel.galdevia.data.repository.repositories.EditionRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory implements Factory<EditionRepository> {
  // Module instance that performs the construction on every get().
  private final GaldeViaDynamicProviderDefaultsModule module;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  // Yields the EditionParser. The edition parser factory in this package can supply it, and that
  // factory in turn needs a Gson.
  private final Provider<EditionParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  // No provider is called or null-checked here. Problems with a dependency appear only when get()
  // runs.
  public GaldeViaDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<EditionParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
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
  public EditionRepository get() {
    // Providers are queried left to right in declared order. A provider that throws stops the
    // sequence, so the remaining providers are not asked and the module is not reached.
    return provideEditionRepository(module, appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  // Equivalent to calling the constructor with the same arguments.
  public static GaldeViaDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<EditionParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory(module, appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  // Usable directly with already resolved values, skipping the providers. A null return from the
  // module is rejected with a NullPointerException by checkNotNullFromProvides.
  public static EditionRepository provideEditionRepository(GaldeViaDynamicProviderDefaultsModule instance, NKAppConfig appConfig, MemoryCache memoryCache, Network network, EditionParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditionRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider));
  }
}
