/*
 * Creates a DiskCache through the module from a cache-directory File and the SKAppConfig, both
 * drawn from providers whenever get runs. The factory passes the File straight through without
 * checking that it exists or is usable. A null DiskCache from the module is turned into an
 * exception.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.persistence.DiskCache;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory implements Factory<DiskCache> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  /**
   * Which directory arrives is decided by whoever supplies this provider. It is read fresh on each
   * get.
   */
  private final Provider<File> repositoryCacheDirProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<File> repositoryCacheDirProvider, Provider<SKAppConfig> appConfigProvider) {
    this.module = module;
    this.repositoryCacheDirProvider = repositoryCacheDirProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DiskCache get() {
    // The directory is resolved before the config, in argument order.
    return provideDiskCache(module, repositoryCacheDirProvider.get(), appConfigProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<File> repositoryCacheDirProvider, Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory(module, repositoryCacheDirProvider, appConfigProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if no DiskCache comes back.
   */
  public static DiskCache provideDiskCache(ScreenKitDynamicProviderDefaultsModule instance, File repositoryCacheDir, SKAppConfig appConfig) {
    return Preconditions.checkNotNull(instance.provideDiskCache(repositoryCacheDir, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
