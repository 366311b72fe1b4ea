/*
 * Supplies the media directory File by passing the Application from its provider to
 * FileModule.provideMediaDir on every get() call. The static provideMediaDir lets code that
 * already holds an Application skip the factory and its provider.
 */
package com.sylavel.galdevia.di.app;

import android.app.Application;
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
public final class FileModule_ProvideMediaDirFactory implements Factory<File> {
  private final FileModule module;

  private final Provider<Application> applicationProvider;

  public FileModule_ProvideMediaDirFactory(FileModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The Application is looked up only when a directory is requested, not when the factory is
    // built.
    return provideMediaDir(module, applicationProvider.get());
  }

  public static FileModule_ProvideMediaDirFactory create(FileModule module, Provider<Application> applicationProvider) {
    return new FileModule_ProvideMediaDirFactory(module, applicationProvider);
  }

  public static File provideMediaDir(FileModule instance, Application application) {
    // Rejects a null directory from the module with an exception, so no consumer of this File
    // binding receives null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaDir(application));
  }
}
