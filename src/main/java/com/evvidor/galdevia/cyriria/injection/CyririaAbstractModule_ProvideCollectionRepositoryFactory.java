/*
 * Builds a CollectionRepository by passing seven dependencies to
 * CyririaAbstractModule.provideCollectionRepository. The constructor or create() only stores the
 * providers. Nothing is resolved until get() runs. Then each provider is asked once, in field
 * order, and the module method's result is checked for null before it is returned. The static
 * provideCollectionRepository lets callers that already hold the concrete values skip the
 * providers.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.repository.parse.parsers.CollectionParser;
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records that the binding is singleton-scoped. get() below keeps no
 * instance of its own, so any reuse has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CyririaAbstractModule_ProvideCollectionRepositoryFactory
    implements Factory<CollectionRepository> {
  private final Provider<NKAppConfig> configProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<CollectionParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  /**
   * This is a second config source. configProvider supplies NKAppConfig, while this one supplies
   * the library ConfigProvider, and it goes last to the module method.
   */
  private final Provider<ConfigProvider> configProvider2;

  public CyririaAbstractModule_ProvideCollectionRepositoryFactory(
      Provider<NKAppConfig> configProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider,
      Provider<CollectionParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ConfigProvider> configProvider2) {
    this.configProvider = configProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProvider = timeProvider;
    this.configProvider2 = configProvider2;
  }

  @Override
  public CollectionRepository get() {
    // Java evaluates arguments left to right, so the providers are called in field order. Each
    // call to get() asks every provider again.
    return provideCollectionRepository(
        configProvider.get(),
        memoryCacheProvider.get(),
        networkProvider.get(),
        parserProvider.get(),
        persistenceManagerProvider.get(),
        timeProvider.get(),
        configProvider2.get());
  }

  public static CyririaAbstractModule_ProvideCollectionRepositoryFactory create(
      Provider<NKAppConfig> configProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider,
      Provider<CollectionParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ConfigProvider> configProvider2) {
    return new CyririaAbstractModule_ProvideCollectionRepositoryFactory(
        configProvider,
        memoryCacheProvider,
        networkProvider,
        parserProvider,
        persistenceManagerProvider,
        timeProvider,
        configProvider2);
  }

  public static CollectionRepository provideCollectionRepository(
      NKAppConfig config,
      MemoryCache memoryCache,
      Network network,
      CollectionParser parser,
      PersistenceManager persistenceManager,
      TimeProvider timeProvider,
      ConfigProvider configProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null repository fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(
        CyririaAbstractModule.provideCollectionRepository(
            config,
            memoryCache,
            network,
            parser,
            persistenceManager,
            timeProvider,
            configProvider));
  }
}
