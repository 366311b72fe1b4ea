/*
 * Supplies a DeviceInfoInterceptor through the Factory interface, forwarding each request to
 * provideDeviceInfoInterceptor on the captured module. A null from that method stops injection
 * with NullPointerException instead of passing null on.
 */
package com.news.screens.di.app;

import com.news.screens.util.DeviceInfoInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory implements Factory<DeviceInfoInterceptor> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfoInterceptor get() {
    // Goes through the static method so that get and direct static callers share the same null
    // check.
    return provideDeviceInfoInterceptor(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory create(ScreenKitDynamicProviderModule module) {
    // Equivalent to the constructor; either form only records the module.
    return new ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory(module);
  }

  public static DeviceInfoInterceptor provideDeviceInfoInterceptor(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideDeviceInfoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
