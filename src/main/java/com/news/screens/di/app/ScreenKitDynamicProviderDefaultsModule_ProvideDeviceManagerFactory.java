/*
 * Wraps the module's DeviceManager method so that the Application is obtained from its provider at
 * the moment get is called. A null result from the module raises NullPointerException instead of
 * being returned.
 */
package com.news.screens.di.app;

import android.app.Application;
import com.news.screens.util.DeviceManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  /**
   * Kept as a provider rather than an Application, so resolving the Application waits until get.
   */
  private final Provider<Application> applicationProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceManager get() {
    return provideDeviceManager(module, applicationProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static helper for wiring code.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory(module, applicationProvider);
  }

  public static DeviceManager provideDeviceManager(ScreenKitDynamicProviderDefaultsModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideDeviceManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
