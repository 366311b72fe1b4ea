/*
 * Builds the StorageProvider from a directory File and a DomainKeyProvider. Both are resolved from
 * providers on each get() and passed to FileModule.provideMediaStorageProvider. It shares both
 * dependency types with the persistence manager factory in this package, whose output it can feed
 * as the StorageProvider argument.
 */
package com.sylavel.galdevia.di.app;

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
public final class FileModule_ProvideMediaStorageProviderFactory implements Factory<StorageProvider> {
  private final FileModule module;

  // Typed only as File, so the directory used depends on how the graph binds this provider.
  private final Provider<File> mediaDirProvider;

  private final Provider<DomainKeyProvider> domainKeyProviderProvider;

  public FileModule_ProvideMediaStorageProviderFactory(FileModule module, Provider<File> mediaDirProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    this.module = module;
    this.mediaDirProvider = mediaDirProvider;
    this.domainKeyProviderProvider = domainKeyProviderProvider;
  }

  @Override
  public StorageProvider get() {
    // The directory is requested before the key provider, matching the module method's parameter
    // order.
    return provideMediaStorageProvider(module, mediaDirProvider.get(), domainKeyProviderProvider.get());
  }

  public static FileModule_ProvideMediaStorageProviderFactory create(FileModule module, Provider<File> mediaDirProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    return new FileModule_ProvideMediaStorageProviderFactory(module, mediaDirProvider, domainKeyProviderProvider);
  }

  public static StorageProvider provideMediaStorageProvider(FileModule instance, File mediaDir, DomainKeyProvider domainKeyProvider) {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaStorageProvider(mediaDir, domainKeyProvider));
  }
}
