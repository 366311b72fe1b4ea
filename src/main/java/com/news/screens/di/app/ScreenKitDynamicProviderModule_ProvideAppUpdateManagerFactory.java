/*
 * Hands out an AppUpdateManager by asking the stored module on each get call, with a null check on
 * the way out. Both create and the constructor just capture the module, and the factory keeps no
 * other state.
 */
package com.news.screens.di.app;

import com.news.screens.util.AppUpdateManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppUpdateManager get() {
    // Each call reaches the module again, so whether instances are shared depends on what
    // provideAppUpdateManager returns.
    return provideAppUpdateManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory(module);
  }

  public static AppUpdateManager provideAppUpdateManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideAppUpdateManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
