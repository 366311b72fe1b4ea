/*
 * Supplies PersistenceManager by resolving four dependencies from their providers and passing them
 * in a fixed order to DataModule.providePersistenceManager. The File it receives is the
 * fileCacheDir binding, <cacheDir>/http/files, whose provider creates the directory before
 * PersistenceManager is built. Nothing is cached here: each get() resolves all four providers
 * again and constructs a new manager.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvidePersistenceManagerFactory implements Factory<PersistenceManager> {
  private final DataModule module;

  private final Provider<StorageProvider> storageProviderProvider;

  /**
   * Must be the provider for the fileCacheDir binding and not for httpCacheDir or
   * repositoryCacheDir. All three are plain File, so the constructor cannot tell them apart.
   */
  private final Provider<File> fileCacheDirProvider;

  private final Provider<StatFsProvider> statFsProviderProvider;

  private final Provider<DomainKeyProvider> domainKeyProviderProvider;

  public DataModule_ProvidePersistenceManagerFactory(DataModule module, Provider<StorageProvider> storageProviderProvider, Provider<File> fileCacheDirProvider, Provider<StatFsProvider> statFsProviderProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    this.module = module;
    this.storageProviderProvider = storageProviderProvider;
    this.fileCacheDirProvider = fileCacheDirProvider;
    this.statFsProviderProvider = statFsProviderProvider;
    this.domainKeyProviderProvider = domainKeyProviderProvider;
  }

  @Override
  public PersistenceManager get() {
    // Arguments are resolved left to right: storage, file directory, StatFs, domain key. A
    // provider that throws stops the later ones from being requested.
    return providePersistenceManager(module, storageProviderProvider.get(), fileCacheDirProvider.get(), statFsProviderProvider.get(), domainKeyProviderProvider.get());
  }

  public static DataModule_ProvidePersistenceManagerFactory create(DataModule module, Provider<StorageProvider> storageProviderProvider, Provider<File> fileCacheDirProvider, Provider<StatFsProvider> statFsProviderProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    return new DataModule_ProvidePersistenceManagerFactory(module, storageProviderProvider, fileCacheDirProvider, statFsProviderProvider, domainKeyProviderProvider);
  }

  public static PersistenceManager providePersistenceManager(DataModule instance, StorageProvider storageProvider, File fileCacheDir, StatFsProvider statFsProvider, DomainKeyProvider domainKeyProvider) {
    return Preconditions.checkNotNull(instance.providePersistenceManager(storageProvider, fileCacheDir, statFsProvider, domainKeyProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
