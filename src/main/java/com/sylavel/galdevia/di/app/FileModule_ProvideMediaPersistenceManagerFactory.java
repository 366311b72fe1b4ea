/*
 * Builds the PersistenceManager from four dependencies, all resolved from providers at get() time
 * and passed to FileModule.provideMediaPersistenceManager. They are a storage provider, the
 * directory File, a StatFsProvider and a DomainKeyProvider. The factory adds only provider
 * resolution and a null check around the module call. Results are not kept between calls.
 */
package com.sylavel.galdevia.di.app;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvideMediaPersistenceManagerFactory implements Factory<PersistenceManager> {
  // The module instance whose provideMediaPersistenceManager method is invoked on each request.
  private final FileModule module;

  private final Provider<StorageProvider> storageProviderProvider;

  // Typed only as File, so which directory arrives depends on how the graph binds this provider.
  private final Provider<File> mediaDirProvider;

  private final Provider<StatFsProvider> statFsProviderProvider;

  private final Provider<DomainKeyProvider> domainKeyProviderProvider;

  public FileModule_ProvideMediaPersistenceManagerFactory(FileModule module, Provider<StorageProvider> storageProviderProvider, Provider<File> mediaDirProvider, Provider<StatFsProvider> statFsProviderProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    this.module = module;
    this.storageProviderProvider = storageProviderProvider;
    this.mediaDirProvider = mediaDirProvider;
    this.statFsProviderProvider = statFsProviderProvider;
    this.domainKeyProviderProvider = domainKeyProviderProvider;
  }

  @Override
  public PersistenceManager get() {
    // The four providers are asked in declaration order on every call, and their results go
    // straight to the static method without being stored.
    return provideMediaPersistenceManager(module, storageProviderProvider.get(), mediaDirProvider.get(), statFsProviderProvider.get(), domainKeyProviderProvider.get());
  }

  public static FileModule_ProvideMediaPersistenceManagerFactory create(FileModule module, Provider<StorageProvider> storageProviderProvider, Provider<File> mediaDirProvider, Provider<StatFsProvider> statFsProviderProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    return new FileModule_ProvideMediaPersistenceManagerFactory(module, storageProviderProvider, mediaDirProvider, statFsProviderProvider, domainKeyProviderProvider);
  }

  public static PersistenceManager provideMediaPersistenceManager(FileModule instance, StorageProvider storageProvider, File mediaDir, StatFsProvider statFsProvider, DomainKeyProvider domainKeyProvider) {
    // A null PersistenceManager from the module raises an exception here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPersistenceManager(storageProvider, mediaDir, statFsProvider, domainKeyProvider));
  }
}
