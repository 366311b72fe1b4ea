/*
 * Supplies an AppRepository by resolving seven dependencies (app config, memory cache, network,
 * app parser, persistence manager, time provider and config provider) and passing them to the
 * module's providesAppRepository. The constructor and create only store the module and the seven
 * providers, so nothing is resolved until get runs. The constructor, create, get and the static
 * method all list the dependencies in the same order as the module method. The static method turns
 * a null repository into a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory implements Factory<AppRepository> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  /**
   * The parser's type argument is left open here, as in the module method's signature.
   */
  private final Provider<AppParser<?>> appParserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  /**
   * All seven provider types differ, so passing two of them in the wrong position fails to compile
   * instead of silently miswiring the repository.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<AppParser<?>> appParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.appParserProvider = appParserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
  }

  /**
   * All seven providers are resolved left to right on every call, starting with the app config and
   * ending with the config provider. If one throws, the ones after it are not called and no
   * repository is built; nothing is cached between calls.
   */
  @Override
  public AppRepository get() {
    return providesAppRepository(module, appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), appParserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  /**
   * Same effect as calling the constructor directly; the providers are stored, not resolved.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<AppParser<?>> appParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory(module, appConfigProvider, memoryCacheProvider, networkProvider, appParserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  /**
   * Usable without a factory when all seven dependencies are already resolved; a null from the
   * module becomes a NullPointerException with the fixed message, so no caller receives a null
   * repository.
   */
  public static AppRepository providesAppRepository(ScreenKitDynamicProviderDefaultsModule instance, SKAppConfig appConfig, MemoryCache memoryCache, Network network, AppParser<?> appParser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    return Preconditions.checkNotNull(instance.providesAppRepository(appConfig, memoryCache, network, appParser, persistenceManager, timeProvider, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
