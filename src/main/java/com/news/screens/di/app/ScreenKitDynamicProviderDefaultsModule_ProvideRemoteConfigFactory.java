/*
 * Exposes the module's RemoteConfig through the Factory interface, with no dependencies and a null
 * check.
 */
package com.news.screens.di.app;

import com.news.screens.util.remoteconfig.RemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfig get() {
    // Nothing is cached; each call asks the module again.
    return provideRemoteConfig(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory(module);
  }

  /**
   * Raises NullPointerException with the fixed message if the module returns null.
   */
  public static RemoteConfig provideRemoteConfig(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
