/*
 * Gives the graph a DeviceManager by calling provideDeviceManager on the stored module and
 * checking the result for null. The constructor, create and get form a single chain, with the
 * module as the only shared state.
 */
package com.news.screens.di.app;

import com.news.screens.util.DeviceManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DeviceManager get() {
    return provideDeviceManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory(module);
  }

  public static DeviceManager provideDeviceManager(ScreenKitDynamicProviderModule instance) {
    // A null result raises NullPointerException before any consumer receives it.
    return Preconditions.checkNotNull(instance.provideDeviceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
