/*
 * Lets the component obtain the httpCacheDir File by calling DataModule.provideHttpCacheDir with
 * the Application from its provider. The factory holds no result, so each get() asks for the
 * Application again and returns a new File.
 */
package com.news.screens.di.app;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvideHttpCacheDirFactory implements Factory<File> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideHttpCacheDirFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideHttpCacheDir(module, applicationProvider.get());
  }

  public static DataModule_ProvideHttpCacheDirFactory create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideHttpCacheDirFactory(module, applicationProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module method
   * returns null.
   */
  public static File provideHttpCacheDir(DataModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideHttpCacheDir(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
