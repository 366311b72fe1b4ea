/*
 * Provides a DiskCache by delegating to the module's providesDiskCache and checking for null on
 * return. The factory keeps just the module, fixed when it is built, and get routes through the
 * static helper so both paths apply the same check.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.DiskCache;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory implements Factory<DiskCache> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DiskCache get() {
    // Whether callers share one DiskCache depends on the module, since nothing is stored here
    // between calls.
    return providesDiskCache(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory(module);
  }

  public static DiskCache providesDiskCache(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesDiskCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
