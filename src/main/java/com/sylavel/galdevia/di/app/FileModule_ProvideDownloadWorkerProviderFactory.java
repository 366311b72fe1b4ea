/*
 * Supplies a WorkerProvider by pulling a FileRepository from its provider and passing it to
 * FileModule.provideDownloadWorkerProvider. The factory keeps no result of its own, so each get()
 * call asks the module again.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.repositories.FileRepository;
import com.sylavel.galdevia.downloads.provider.WorkerProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvideDownloadWorkerProviderFactory implements Factory<WorkerProvider> {
  // The module instance whose provideDownloadWorkerProvider method does the actual building.
  private final FileModule module;

  private final Provider<FileRepository> fileRepositoryProvider;

  public FileModule_ProvideDownloadWorkerProviderFactory(FileModule module, Provider<FileRepository> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public WorkerProvider get() {
    // The repository is fetched from its provider on every call. The scoping of that provider
    // therefore decides whether the same repository is reused.
    return provideDownloadWorkerProvider(module, fileRepositoryProvider.get());
  }

  public static FileModule_ProvideDownloadWorkerProviderFactory create(FileModule module, Provider<FileRepository> fileRepositoryProvider) {
    return new FileModule_ProvideDownloadWorkerProviderFactory(module, fileRepositoryProvider);
  }

  public static WorkerProvider provideDownloadWorkerProvider(FileModule instance, FileRepository fileRepository) {
    // A null from the module method raises an exception here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadWorkerProvider(fileRepository));
  }
}
