/*
 * Supplies the repositoryCacheDir File, <cacheDir>/repository, by calling
 * DataModule.provideRepositoryCacheDir with the Application from its provider. Unlike the
 * fileCacheDir binding, this path is not created on disk, and it sits beside the http directory
 * rather than inside it.
 */
package com.news.screens.di.app;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvideRepositoryCacheDirFactory implements Factory<File> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideRepositoryCacheDirFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // Returns a new File on each call, and the Application is requested every time.
    return provideRepositoryCacheDir(module, applicationProvider.get());
  }

  public static DataModule_ProvideRepositoryCacheDirFactory create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideRepositoryCacheDirFactory(module, applicationProvider);
  }

  public static File provideRepositoryCacheDir(DataModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideRepositoryCacheDir(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
