/*
 * Turns the module's providesStorageProvider into a Factory of StorageProvider and rejects null on
 * each request.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.StorageProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory implements Factory<StorageProvider> {
  /**
   * The module asked on every get.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public StorageProvider get() {
    return providesStorageProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory create(ScreenKitDynamicProviderModule module) {
    // Returns a new factory on each call rather than a shared one.
    return new ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory(module);
  }

  /**
   * A null from the module raises a NullPointerException with the quoted text instead of being
   * returned.
   */
  public static StorageProvider providesStorageProvider(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesStorageProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
