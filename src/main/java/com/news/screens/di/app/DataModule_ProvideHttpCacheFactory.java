/*
 * Supplies the OkHttp Cache by passing the httpCacheDir File from its provider to
 * DataModule.provideHttpCache.
 */
package com.news.screens.di.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;
import okhttp3.Cache;

@DaggerGenerated
public final class DataModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final DataModule module;

  private final Provider<File> cacheDirProvider;

  public DataModule_ProvideHttpCacheFactory(DataModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public Cache get() {
    // Builds a new Cache on every call, because this class does not apply the module method's
    // @Singleton. A null from the module ends in NullPointerException.
    return provideHttpCache(module, cacheDirProvider.get());
  }

  public static DataModule_ProvideHttpCacheFactory create(DataModule module, Provider<File> cacheDirProvider) {
    return new DataModule_ProvideHttpCacheFactory(module, cacheDirProvider);
  }

  public static Cache provideHttpCache(DataModule instance, File cacheDir) {
    return Preconditions.checkNotNull(instance.provideHttpCache(cacheDir), "Cannot return null from a non-@Nullable @Provides method");
  }
}
