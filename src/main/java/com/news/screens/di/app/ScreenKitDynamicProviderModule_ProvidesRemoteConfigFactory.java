/*
 * Yields the RemoteConfig built by the held module, failing fast if that module returns null.
 */
package com.news.screens.di.app;

import com.news.screens.util.remoteconfig.RemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory implements Factory<RemoteConfig> {
  /**
   * Retained so each get reaches the same module object.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfig get() {
    return providesRemoteConfig(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory(module);
  }

  public static RemoteConfig providesRemoteConfig(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
