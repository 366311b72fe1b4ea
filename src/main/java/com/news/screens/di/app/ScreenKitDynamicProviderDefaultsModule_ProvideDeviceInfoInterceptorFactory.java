/*
 * Produces a DeviceInfoInterceptor by passing the Application and a DeviceManager to the module on
 * each get call, then rejects a null return. Both dependencies are looked up lazily through
 * providers, so building this factory asks for neither. They are fetched only when get is called.
 */
package com.news.screens.di.app;

import android.app.Application;
import com.news.screens.util.DeviceInfoInterceptor;
import com.news.screens.util.DeviceManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory implements Factory<DeviceInfoInterceptor> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Asked for a DeviceManager on each get call. The factory does not keep the one it received.
   */
  private final Provider<DeviceManager> deviceManagerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<DeviceManager> deviceManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public DeviceInfoInterceptor get() {
    // The Application is fetched before the DeviceManager because arguments are evaluated left to
    // right. A failure in the first lookup skips the second.
    return provideDeviceInfoInterceptor(module, applicationProvider.get(), deviceManagerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<DeviceManager> deviceManagerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory(module, applicationProvider, deviceManagerProvider);
  }

  /**
   * Static form for callers that already have the arguments. It throws NullPointerException if the
   * module returns null.
   */
  public static DeviceInfoInterceptor provideDeviceInfoInterceptor(ScreenKitDynamicProviderDefaultsModule instance, Application application, DeviceManager deviceManager) {
    return Preconditions.checkNotNull(instance.provideDeviceInfoInterceptor(application, deviceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
