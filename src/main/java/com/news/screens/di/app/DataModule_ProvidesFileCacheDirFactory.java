/*
 * Supplies the fileCacheDir File by passing the httpCacheDir File from its provider to
 * DataModule.providesFileCacheDir, which appends files and creates the directory.
 */
package com.news.screens.di.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvidesFileCacheDirFactory implements Factory<File> {
  private final DataModule module;

  /**
   * Must provide the httpCacheDir binding; any other File would move the files directory along
   * with it.
   */
  private final Provider<File> cacheDirProvider;

  public DataModule_ProvidesFileCacheDirFactory(DataModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public File get() {
    // Each call resolves httpCacheDir again and repeats the mkdirs. On an existing directory that
    // changes nothing.
    return providesFileCacheDir(module, cacheDirProvider.get());
  }

  public static DataModule_ProvidesFileCacheDirFactory create(DataModule module, Provider<File> cacheDirProvider) {
    return new DataModule_ProvidesFileCacheDirFactory(module, cacheDirProvider);
  }

  public static File providesFileCacheDir(DataModule instance, File cacheDir) {
    return Preconditions.checkNotNull(instance.providesFileCacheDir(cacheDir), "Cannot return null from a non-@Nullable @Provides method");
  }
}
