/*
 * Exposes the module's OfflineManager through the Factory interface with no inputs, turning a null
 * return into an exception.
 */
package com.news.screens.di.app;

import com.news.screens.repository.offline.OfflineManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory implements Factory<OfflineManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public OfflineManager get() {
    // Each call goes back to the module; this class stores no OfflineManager.
    return provideOfflineManager(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory(module);
  }

  /**
   * Raises NullPointerException with the fixed message if the module returns null.
   */
  public static OfflineManager provideOfflineManager(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideOfflineManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
