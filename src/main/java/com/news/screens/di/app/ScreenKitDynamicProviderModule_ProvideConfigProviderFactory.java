/*
 * Exposes the module's ConfigProvider as a Factory. get delegates to the static helper, which
 * calls provideConfigProvider and refuses a null result. The module reference is final, so one
 * factory stays tied to one module.
 */
package com.news.screens.di.app;

import com.news.screens.util.config.ConfigProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvideConfigProviderFactory implements Factory<ConfigProvider> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideConfigProviderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ConfigProvider get() {
    // Nothing is cached in this class, so a repeated get repeats the module call.
    return provideConfigProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideConfigProviderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideConfigProviderFactory(module);
  }

  public static ConfigProvider provideConfigProvider(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
