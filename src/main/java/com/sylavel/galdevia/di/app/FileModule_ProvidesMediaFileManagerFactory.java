/*
 * Supplies the FileManager by combining a FileRepository, a DownloadsScheduler and a
 * DownloadsHelper. Each is resolved from its provider on get() and passed to
 * FileModule.providesMediaFileManager. These three types match those produced by the repository,
 * scheduler and helper factories in this package, so this is where file storage and download
 * scheduling meet.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.repositories.FileRepository;
import com.sylavel.galdevia.downloads.scheduling.DownloadsHelper;
import com.sylavel.galdevia.downloads.scheduling.DownloadsScheduler;
import com.sylavel.galdevia.file.FileManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvidesMediaFileManagerFactory implements Factory<FileManager> {
  // The module whose providesMediaFileManager method builds the manager.
  private final FileModule module;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<DownloadsScheduler> downloadsSchedulerProvider;

  private final Provider<DownloadsHelper> downloadsHelperProvider;

  public FileModule_ProvidesMediaFileManagerFactory(FileModule module, Provider<FileRepository> fileRepositoryProvider, Provider<DownloadsScheduler> downloadsSchedulerProvider, Provider<DownloadsHelper> downloadsHelperProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.downloadsSchedulerProvider = downloadsSchedulerProvider;
    this.downloadsHelperProvider = downloadsHelperProvider;
  }

  @Override
  public FileManager get() {
    // Repository, scheduler and helper are resolved in that order on each call; nothing is cached
    // here.
    return providesMediaFileManager(module, fileRepositoryProvider.get(), downloadsSchedulerProvider.get(), downloadsHelperProvider.get());
  }

  public static FileModule_ProvidesMediaFileManagerFactory create(FileModule module, Provider<FileRepository> fileRepositoryProvider, Provider<DownloadsScheduler> downloadsSchedulerProvider, Provider<DownloadsHelper> downloadsHelperProvider) {
    return new FileModule_ProvidesMediaFileManagerFactory(module, fileRepositoryProvider, downloadsSchedulerProvider, downloadsHelperProvider);
  }

  public static FileManager providesMediaFileManager(FileModule instance, FileRepository fileRepository, DownloadsScheduler downloadsScheduler, DownloadsHelper downloadsHelper) {
    // A null FileManager from the module triggers an exception before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaFileManager(fileRepository, downloadsScheduler, downloadsHelper));
  }
}
