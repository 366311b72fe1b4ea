/*
 * Supplies the WorkManager by passing the Application from its provider to
 * FileModule.providesWorkManager on every get() call. The factory itself caches nothing.
 */
package com.sylavel.galdevia.di.app;

import android.app.Application;
import androidx.work.WorkManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  // The module whose providesWorkManager method obtains the WorkManager.
  private final FileModule module;

  private final Provider<Application> applicationProvider;

  public FileModule_ProvidesWorkManagerFactory(FileModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    // The Application is looked up only when a WorkManager is requested, not when the factory is
    // built.
    return providesWorkManager(module, applicationProvider.get());
  }

  public static FileModule_ProvidesWorkManagerFactory create(FileModule module, Provider<Application> applicationProvider) {
    return new FileModule_ProvidesWorkManagerFactory(module, applicationProvider);
  }

  public static WorkManager providesWorkManager(FileModule instance, Application application) {
    // Throws if the module returns null rather than handing a null WorkManager to any consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkManager(application));
  }
}
