/*
 * Holds seven providers and resolves them lazily. Nothing is fetched at construction; each get()
 * call asks every provider for a value in the order listed, then passes the results to the module
 * method. Whether repeated get() calls return the same RepositoryFactory depends on the providers
 * passed in and on the module, not on this class. A null result from the module becomes an
 * immediate NullPointerException instead of reaching injected fields.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.galdevia.cyriria.data.services.ShareTokenService;
import com.news.screens.AppConfig;
import com.news.screens.repository.RepositoryFactory;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.user.UserManager;
import com.sylavel.galdevia.data.api.model.Collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the Collection RepositoryFactory by passing seven providers into
 * CyririaAbstractModule.provideCollectionRepositoryFactory.
 */
public final class CyririaAbstractModule_ProvideCollectionRepositoryFactoryFactory implements Factory<RepositoryFactory<Collection>> {
  /**
   * Providers are kept rather than their values, so each dependency is resolved when get() runs,
   * not when this factory is built.
   */
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<Parser<Collection>> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<ShareTokenService> shareTokenServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public CyririaAbstractModule_ProvideCollectionRepositoryFactoryFactory(
      Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<Parser<Collection>> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<ShareTokenService> shareTokenServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.shareTokenServiceProvider = shareTokenServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Equivalent to the constructor; every call returns a new factory with no caching.
   */
  public static CyririaAbstractModule_ProvideCollectionRepositoryFactoryFactory create(
      Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<Parser<Collection>> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<ShareTokenService> shareTokenServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new CyririaAbstractModule_ProvideCollectionRepositoryFactoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, shareTokenServiceProvider, userManagerProvider);
  }

  /**
   * Usable without a factory instance when the seven values are already at hand. checkNotNull
   * throws NullPointerException with the message shown if the module method returns null.
   */
  public static RepositoryFactory<Collection> provideCollectionRepositoryFactory(
      AppConfig appConfig, MemoryCache memoryCache, Network network, Parser<Collection> parser,
      PersistenceManager persistenceManager, ShareTokenService shareTokenService,
      UserManager userManager) {
    return Preconditions.checkNotNull(CyririaAbstractModule.provideCollectionRepositoryFactory(appConfig, memoryCache, network, parser, persistenceManager, shareTokenService, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RepositoryFactory<Collection> get() {
    // The argument order must match the module method's parameter order: appConfig, memoryCache,
    // network, parser, persistenceManager, shareTokenService, userManager.
    return provideCollectionRepositoryFactory(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), shareTokenServiceProvider.get(), userManagerProvider.get());
  }
}
