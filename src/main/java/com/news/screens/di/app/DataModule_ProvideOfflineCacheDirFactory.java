/*
 * Supplies the offline cache directory File by passing the Application to
 * DataModule.provideOfflineCacheDir. Each get() resolves the application again and keeps no File.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvideOfflineCacheDirFactory implements Factory<File> {
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideOfflineCacheDirFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static DataModule_ProvideOfflineCacheDirFactory create(
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideOfflineCacheDirFactory(applicationProvider);
  }

  /**
   * This returns the same type as DataModule_ProvideCacheDirFactory but calls a different module
   * method. A null result throws NullPointerException with this message.
   */
  public static File provideOfflineCacheDir(Application application) {
    return Preconditions.checkNotNull(DataModule.provideOfflineCacheDir(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public File get() {
    return provideOfflineCacheDir(applicationProvider.get());
  }
}
