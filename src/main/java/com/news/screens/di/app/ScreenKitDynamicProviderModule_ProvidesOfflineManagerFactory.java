/*
 * Provides an OfflineManager by forwarding to the module's providesOfflineManager and rejecting
 * null before returning. The factory's single field is the module, fixed at construction through
 * the constructor or create.
 */
package com.news.screens.di.app;

import com.news.screens.repository.offline.OfflineManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory implements Factory<OfflineManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public OfflineManager get() {
    return providesOfflineManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory(module);
  }

  public static OfflineManager providesOfflineManager(ScreenKitDynamicProviderModule instance) {
    // Static so that callers with just a module can use it; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providesOfflineManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
