/*
 * Supplies a TheaterRepository by resolving ten dependencies and passing them to the module's
 * providesTheaterRepository. These are app config, memory cache, network, theater parser,
 * persistence manager, time provider, config provider, follow manager, an AppRepository and a
 * request params builder. The constructor and create only store the module and the ten providers,
 * so nothing is resolved until get runs. Every get resolves all ten again in that order and calls
 * the module, and the static method turns a null result into a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory implements Factory<TheaterRepository> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  /**
   * Held with an open type argument, matching the module's parameter type.
   */
  private final Provider<TheaterParser<?>> theaterParserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  /**
   * Also held with an open type argument, as the module method accepts it.
   */
  private final Provider<FollowManager<?>> followManagerProvider;

  /**
   * The AppRepository is a dependency of the theater repository, so resolving it here may pull in
   * its own dependencies during get.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * All ten provider types differ, so a swapped argument is a compile error rather than a miswired
   * repository. The constructor keeps them in the module method's order, which get then follows.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser<?>> theaterParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider, Provider<FollowManager<?>> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.theaterParserProvider = theaterParserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
    this.followManagerProvider = followManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the app config is resolved first and the
   * request params builder last. If, for example, the follow manager provider throws, the
   * AppRepository and request params builder providers are never called and the module is not
   * reached. Nothing is cached, so each call repeats all ten resolutions.
   */
  @Override
  public TheaterRepository get() {
    return providesTheaterRepository(module, appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), theaterParserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get(), followManagerProvider.get(), appRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  /**
   * Same effect as the constructor; the ten providers are stored unresolved.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser<?>> theaterParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider, Provider<FollowManager<?>> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory(module, appConfigProvider, memoryCacheProvider, networkProvider, theaterParserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider, followManagerProvider, appRepositoryProvider, requestParamsBuilderProvider);
  }

  /**
   * Lets callers that already hold all ten dependencies build the repository without a factory; a
   * null from the module becomes a NullPointerException with the fixed message rather than a null
   * repository.
   */
  public static TheaterRepository providesTheaterRepository(ScreenKitDynamicProviderDefaultsModule instance, SKAppConfig appConfig, MemoryCache memoryCache, Network network, TheaterParser<?> theaterParser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider, FollowManager<?> followManager, AppRepository appRepository, RequestParamsBuilder requestParamsBuilder) {
    return Preconditions.checkNotNull(instance.providesTheaterRepository(appConfig, memoryCache, network, theaterParser, persistenceManager, timeProvider, configProvider, followManager, appRepository, requestParamsBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
