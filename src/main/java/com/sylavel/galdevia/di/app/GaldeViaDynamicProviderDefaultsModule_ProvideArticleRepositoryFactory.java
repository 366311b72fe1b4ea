/*
 * A Dagger factory that produces the ArticleRepository binding. It holds the module plus one
 * provider for each of the seven dependencies. On each get() it resolves all seven in declaration
 * order and hands them to the static provideArticleRepository, which calls the module and throws
 * NullPointerException if the module returns null. Any exception thrown while resolving a
 * dependency comes out of get() before the module runs. The factory caches nothing, so reusing one
 * repository depends on the component.
 */
package com.sylavel.galdevia.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.repository.parse.parsers.ArticleParser;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory implements Factory<ArticleRepository> {
  // The module whose open provideArticleRepository is called, so a subclass override runs here.
  private final GaldeViaDynamicProviderDefaultsModule module;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  // Supplies the ArticleParser binding that the module wraps into the repository.
  private final Provider<ArticleParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<ArticleParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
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
  public ArticleRepository get() {
    // Every get() calls all seven providers in this order, so each dependency is resolved before
    // the repository is built.
    return provideArticleRepository(module, appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  // Static creation keeps the wiring code from calling the constructor directly; it passes its
  // arguments through unchanged.
  public static GaldeViaDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<ArticleParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory(module, appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  // Callers that already hold every dependency can use this directly without creating a factory.
  public static ArticleRepository provideArticleRepository(GaldeViaDynamicProviderDefaultsModule instance, NKAppConfig appConfig, MemoryCache memoryCache, Network network, ArticleParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider));
  }
}
