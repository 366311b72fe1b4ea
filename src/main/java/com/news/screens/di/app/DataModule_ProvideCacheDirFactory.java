/*
 * Supplies a cache directory File by passing the Application to DataModule.provideCacheDir. Each
 * get() asks the application provider again and calls the module method anew.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvideCacheDirFactory implements Factory<File> {
  private final Provider<Application> appProvider;

  public DataModule_ProvideCacheDirFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static DataModule_ProvideCacheDirFactory create(Provider<Application> appProvider) {
    return new DataModule_ProvideCacheDirFactory(appProvider);
  }

  /**
   * This static entry also serves callers that hold no factory. A null File throws
   * NullPointerException with this message.
   */
  public static File provideCacheDir(Application app) {
    return Preconditions.checkNotNull(DataModule.provideCacheDir(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public File get() {
    return provideCacheDir(appProvider.get());
  }
}
