/*
 * Returns the module's ConfigProvider, which needs no other inputs, after checking that the module
 * did not return null.
 */
package com.news.screens.di.app;

import com.news.screens.util.config.ConfigProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory implements Factory<ConfigProvider> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  /**
   * The module reference is stored as given, with no null check. A null module fails only when get
   * runs.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public ConfigProvider get() {
    return provideConfigProvider(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory(module);
  }

  /**
   * Gives the same result as get for callers that hold the module directly. A null from the module
   * becomes a NullPointerException.
   */
  public static ConfigProvider provideConfigProvider(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
