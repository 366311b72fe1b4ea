/*
 * Supplies a DownloadsScheduler built from a WorkManager, a WorkConstraintsProvider and a
 * WorkBackOffProvider. Each is resolved at get() time and passed to
 * FileModule.providesDownloadsScheduler. These types match what this package's providesWorkManager
 * factory and its two no-argument factories yield, so those factories can feed this one. Nothing
 * is kept between calls.
 */
package com.sylavel.galdevia.di.app;

import androidx.work.WorkManager;
import com.sylavel.galdevia.downloads.backoff.WorkBackOffProvider;
import com.sylavel.galdevia.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.galdevia.downloads.scheduling.DownloadsScheduler;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvidesDownloadsSchedulerFactory implements Factory<DownloadsScheduler> {
  // The module whose providesDownloadsScheduler method builds the scheduler.
  private final FileModule module;

  // Supplies androidx.work.WorkManager, the Jetpack scheduler for deferrable background work.
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<WorkConstraintsProvider> workConstraintsProviderProvider;

  private final Provider<WorkBackOffProvider> workBackOffProviderProvider;

  public FileModule_ProvidesDownloadsSchedulerFactory(FileModule module, Provider<WorkManager> workManagerProvider, Provider<WorkConstraintsProvider> workConstraintsProviderProvider, Provider<WorkBackOffProvider> workBackOffProviderProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.workConstraintsProviderProvider = workConstraintsProviderProvider;
    this.workBackOffProviderProvider = workBackOffProviderProvider;
  }

  @Override
  public DownloadsScheduler get() {
    // All three providers are called on every invocation, so the module is asked for a scheduler
    // each time.
    return providesDownloadsScheduler(module, workManagerProvider.get(), workConstraintsProviderProvider.get(), workBackOffProviderProvider.get());
  }

  public static FileModule_ProvidesDownloadsSchedulerFactory create(FileModule module, Provider<WorkManager> workManagerProvider, Provider<WorkConstraintsProvider> workConstraintsProviderProvider, Provider<WorkBackOffProvider> workBackOffProviderProvider) {
    return new FileModule_ProvidesDownloadsSchedulerFactory(module, workManagerProvider, workConstraintsProviderProvider, workBackOffProviderProvider);
  }

  public static DownloadsScheduler providesDownloadsScheduler(FileModule instance, WorkManager workManager, WorkConstraintsProvider workConstraintsProvider, WorkBackOffProvider workBackOffProvider) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsScheduler(workManager, workConstraintsProvider, workBackOffProvider));
  }
}
